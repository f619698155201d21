/*
 * Drives the scene navigator's progress bar and icon during an image load. The bar shows at start,
 * and on success the source areas are drawn, the bitmap is set and the bar is hidden.
 */
package app.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.loader.ImageLoadRequest;

import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;

public class SceneNavigatorCallback implements ImageLoadRequest.ImageLoadCallback {
    public final VplateEditorSceneNavigatorView navigator;

    public SceneNavigatorCallback(VplateEditorSceneNavigatorView navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onStart() {
        this.navigator.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        this.navigator.drawSourceAreas();
        this.navigator.binding.iconImage.setImageBitmap(bitmap);
        this.navigator.binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * An error leaves the progress bar and icon as they are.
     */
    @Override
    public void onError(String s) {
    }
}
