/*
 * Mirrors one image load on a row's binding: on start the image is cleared and the spinner shown,
 * on success the bitmap is set and the spinner hidden, and on error only the spinner is hidden.
 */
package app.editor.items;

import android.graphics.Bitmap;
import android.view.View;

import app.databinding.FreeImageBaseBinding;

import app.loader.ImageLoadRequest;

public class ImageLoadCallback implements ImageLoadRequest.ImageLoadCallback {

    public final FreeImageBaseBinding binding;

    public ImageLoadCallback(EditorAdapter editorAdapter, FreeImageBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onError(String str) {
        binding.imageProgress.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        // Clearing first keeps a recycled row from showing the previous item's image while the new
        // one loads.
        binding.freeImage.setImageBitmap(null);
        binding.imageProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        binding.freeImage.setImageBitmap(bitmap);
        binding.imageProgress.setVisibility(View.GONE);
    }
}
