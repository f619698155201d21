/*
 * Binds the background music screen layout: a LinearLayout root with a mini player view, a no-list
 * placeholder, a RecyclerView list and an edit view, each found by id and handed to
 * BackgroundMusicBindingBase. The views are fetched once in the constructor. No expressions are
 * bound, so dirtyFlags is the only state, and it just tracks whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeEditView;
import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeMiniPlayerView;
import com.solsaza.vplate.app.component.VplateNoListNoButtonView;

public class BackgroundMusicBindingImpl extends BackgroundMusicBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mini_player_layout, 1);
        viewIdMap.put(R.id.backgroundmusic_no_list, 2);
        viewIdMap.put(R.id.backgroundmusic_list, 3);
        viewIdMap.put(R.id.backgroundmusic_edit_layout, 4);
    }

    public long dirtyFlags = -1;

    public BackgroundMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private BackgroundMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in the reverse of their slot order, so index 4 (the
        // edit layout) goes first and index 1 (the mini player) goes last.
        super(bindingComponent, root, 0, (VplateBackgroundMusicChangeEditView) bindings[4], (RecyclerView) bindings[3], (VplateNoListNoButtonView) bindings[2], (VplateBackgroundMusicChangeMiniPlayerView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
