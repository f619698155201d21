/*
 * Binds a mini player layout with a LinearLayout root. Seven views are mapped to slots 1 to 7,
 * then cast and passed to the base, so its fields are set before this binding tags the root and
 * marks itself dirty. Because there are no variables or observed fields, executeBindings() just
 * zeroes dirtyFlags, and hasPendingBindings() reports whether it is nonzero; both hold this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeButtonView;

public class MiniPlayerBindingImpl extends MiniPlayerBindingBase2 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.mini_player_title, 1);
        viewIds.put(R.id.mini_player_button, 2);
        viewIds.put(R.id.mini_player_start_time, 3);
        viewIds.put(R.id.mini_player_end_time, 4);
        viewIds.put(R.id.vplate_backgroundmusic_change_edit_trim_list, 5);
        viewIds.put(R.id.edit_fade_off, 6);
        viewIds.put(R.id.edit_fade_on, 7);
    }

    public long dirtyFlags = -1L;

    public MiniPlayerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Length 8 is the root's slot 0 plus the seven table entries.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIds));
    }

    private MiniPlayerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots go in base parameter order, not numeric order: fades 6 and 7, button 2, end time 4
        // before start time 3, title 1, and trim list 5.
        super(_bindingComponent, _root, 0, (ImageView) bindings[6], (ImageView) bindings[7], (VplateBackgroundMusicChangeButtonView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() without holding it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }
}
