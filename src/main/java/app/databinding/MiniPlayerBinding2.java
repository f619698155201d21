/*
 * Binds the mini player layout: a title, a button, a progress bar and a play-time text. The
 * constructor maps five slots through viewIdMap, reorders them into the base class's parameter
 * order, tags the root with this binding, and ends with invalidateAll(). dirtyFlags is shared by
 * invalidateAll(), executeBindings() and hasPendingBindings(), and each one reads or writes it
 * under the object's lock. No views are updated when bindings execute; only the flag is cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeSmallButtonView;

/**
 * Data binding class for the mini player layout
 */

public class MiniPlayerBinding2 extends BackgroundMusicBindingBase2 {

    /**
     * Slots 1 to 4 hold title, button, progress and play time; slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mini_player_title, 1);
        viewIdMap.put(R.id.mini_player_button, 2);
        viewIdMap.put(R.id.mini_player_progress, 3);
        viewIdMap.put(R.id.mini_player_playtime, 4);
    }
    public long dirtyFlags = -1;

    /**
     * 5 slots: the root plus four ids.
     */
    public MiniPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private MiniPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes button, play time, progress, title, so the slots go 2, 4, 3, 1; the two
        // TextViews (slots 4 and 1) could be swapped and still compile.
        super(bindingComponent, root, 0,
                (VplateBackgroundMusicChangeSmallButtonView) bindings[2], (TextView) bindings[4],
                (ProgressBar) bindings[3], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears all flags; hasPendingBindings() then returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll() and executeBindings() use to write
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 before requestRebind(); the constructor ends with this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
