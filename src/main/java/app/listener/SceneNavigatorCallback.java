package app.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.loader.ImageLoader;

import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;

public class SceneNavigatorCallback implements ImageLoader.ImageLoadCallback {
    public final VplateEditorSceneNavigatorView navigator;

    public SceneNavigatorCallback(VplateEditorSceneNavigatorView navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onLoadStarted() {
        this.navigator.binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // Source areas are drawn before the bitmap appears, and the progress view is hidden last.
        this.navigator.drawSourceAreas();
        this.navigator.binding.previewImageView.setImageBitmap(bitmap);
        this.navigator.binding.progressView.setVisibility(View.GONE);
    }

    /**
     * Empty, so a failure leaves the progress view as it was.
     */
    @Override
    public void onLoadFailed(String s) {
    }
}
