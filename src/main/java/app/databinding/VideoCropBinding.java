/*
 * Abstract binding for the video crop layout, holding a crop widget and a video player view that a
 * concrete subclass passes in, crop view first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public abstract class VideoCropBinding extends ViewDataBinding {

    /** Widget for cropping video.*/
    public final CropImageView cropView;

    /** Widget for playing video.*/
    public final VplateVideoPlayerExplayer2View videoPlayer;

    /**
     * Stores both views in final fields; there is no other state.
     */
    public VideoCropBinding(Object bindingComponent, View root, int localFieldCount, CropImageView cropView, VplateVideoPlayerExplayer2View videoPlayer) {
        super(bindingComponent, root, localFieldCount);

        this.cropView = cropView;
        this.videoPlayer = videoPlayer;
    }
}
