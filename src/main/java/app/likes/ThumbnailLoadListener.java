/*
 * Hides a row's progress spinner when its Glide thumbnail request ends, whether the load succeeded
 * or failed.
 */
package app.likes;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.databinding.ProductItemBinding;

public class ThumbnailLoadListener implements RequestListener<Drawable> {
    public final ProductItemBinding binding;

    public ThumbnailLoadListener(final DesignListAdapter ctx, final ProductItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
        binding.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its normal failure handling, so the target is
        // still told of the failure.
        return false;
    }

    @Override
    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
        binding.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable into the ImageView as usual; returning true
        // would leave the image unset.
        return false;
    }
}
