/*
 * Binds a layout whose root LinearLayout holds the video player view: viewIdMap gives
 * vplate_id_video_player slot 1, mapBindings fills a two-slot array, and the private constructor
 * passes that slot to VideoPlayerBaseBinding. It then clears the root's tag, registers itself on
 * the root and calls invalidateAll. executeBindings resets dirtyFlags without touching the player.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public class VideoPlayerBinding3 extends VideoPlayerBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public VideoPlayerBinding3(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private VideoPlayerBinding3(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (VplateVideoPlayerExplayer2View) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.vplate_id_video_player, 1);

    }

    public long dirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set, so the rebind it schedules finds pending work; it stays
        // outside the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
