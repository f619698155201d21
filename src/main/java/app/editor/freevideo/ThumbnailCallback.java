/*
 * Updates one row's thumbnail and progress spinner as an image load reports progress. onLoaded and
 * onError act only while the image view's tag is still the item recorded at construction, so a
 * reused row that now shows another item is left alone. onStart has no such check: it clears the
 * image and shows the spinner.
 */
package app.editor.freevideo;

import android.graphics.Bitmap;
import android.view.View;

import app.databinding.FreeVideoBinding;
import app.loader.ImageLoadRequest;

public class ThumbnailCallback implements ImageLoadRequest.ImageLoadCallback {

    public final FreeVideoBinding binding;
    /** The item the row was bound to when this load started (the image view's tag). */
    public final Object item;

    public ThumbnailCallback(TrimItemAdapter trimItemAdapter, FreeVideoBinding binding) {
        this.binding = binding;
        // The tag must already be set when this is built, which is why the adapter calls setTag
        // before it creates the callback.
        this.item = binding.freeVideo.getTag();
    }

    @Override
    public void onError(String message) {
        if (this.binding.freeVideo.getTag() != this.item) return;
        this.binding.freeVideoProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        this.binding.freeVideo.setImageBitmap(null);
        this.binding.freeVideoProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (this.binding.freeVideo.getTag() != this.item) return;
        this.binding.freeVideo.setImageBitmap(bitmap);
        this.binding.freeVideoProgressBar.setVisibility(View.GONE);
    }
}
