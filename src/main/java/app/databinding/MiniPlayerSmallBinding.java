/*
 * Binds a small player control: a RelativeLayout root holding a play image, a progress bar and a
 * stop image. These are mapped into a four-slot array and handed to the parent binding class in
 * slot order 1, 2, 3. The constructor tags the root with this binding and schedules the first
 * rebind. The remaining methods just set, test or clear the synchronized mDirtyFlags, since no
 * variable or expression is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class MiniPlayerSmallBinding extends ImageProgressBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mini_player_small_button_play, 1);
        sViewsWithIds.put(R.id.mini_player_small_button_progress, 2);
        sViewsWithIds.put(R.id.mini_player_small_button_stop, 3);
    }

    public MiniPlayerSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 for the root and 1 to 3 for the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MiniPlayerSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view property depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
