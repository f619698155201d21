/*
 * Binds a video preview layout: a RelativeLayout root holding a ScalableLayout, a WebView, an
 * ImageView and a ProgressBar, each found by id and handed to BackgroundMusicBindingBase2 in slot
 * order. The constructor registers this binding on the root and calls invalidateAll. Since nothing
 * is bound to data, the only later work is executeBindings clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ssomai.android.scalablelayout.ScalableLayout;
import com.solsaza.vplate.R;

public class VideoPreviewBindingImpl extends BackgroundMusicBindingBase2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.SL_video, 1);
        viewIdMap.put(R.id.VV_video, 2);
        viewIdMap.put(R.id.VV_video_preview, 3);
        viewIdMap.put(R.id.VV_video_progress, 4);
    }

    public long dirtyFlags = -1;

    public VideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and SL_video, VV_video, VV_video_preview and VV_video_progress
        // at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private VideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ScalableLayout) bindings[1], (WebView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4]);

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated here; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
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
