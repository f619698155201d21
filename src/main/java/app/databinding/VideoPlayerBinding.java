/*
 * Binds a RelativeLayout root holding an ExoPlayer StyledPlayerView, a LinearLayout and a
 * RelativeLayout, and passes them to the StyledPlayerBinding superclass. They come from the ids
 * vplate_id_video_player and its progress and err variants. Construction maps four slots, casts
 * and registers them, then marks the binding dirty. The rebind clears the flag and leaves the
 * player untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.solsaza.vplate.R;

public class VideoPlayerBinding extends StyledPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.vplate_id_video_player, 1);
        viewIndexes.put(R.id.vplate_id_video_player_progress, 2);
        viewIndexes.put(R.id.vplate_id_video_player_err, 3);
    }

    public long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in slot order 1, 3, 2: the player view, then the RelativeLayout from slot
        // 3, then the LinearLayout from slot 2.
        super(bindingComponent, root, 0, (StyledPlayerView) bindings[1], (RelativeLayout) bindings[3], (LinearLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id is reported as set, while nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
