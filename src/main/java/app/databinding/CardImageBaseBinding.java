package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding class for a card view
 */

public abstract class CardImageBaseBinding extends ViewDataBinding {

    // card view for displaying an image
    public final CardView cardView;

    // image inside the card view
    public final ImageView image;
    /**
     * Set from the fourth constructor argument, after thumbImage.
     */
    public final ImageView overlayImage;

    public final ImageView thumbImage;

    // progress bar to indicate loading in progress
    public final ProgressBar progressBar;

    // Constructor
    public CardImageBaseBinding(Object bindingComponent, View root, int id,
                                ImageView image,
                                CardView cardView,
                                ImageView thumbImage,
                                ImageView overlayImage,
                                ProgressBar progressBar) {
        // The argument order is image, cardView, thumbImage, overlayImage, progressBar; the three
        // ImageViews share a type, so swapping them still compiles.
        super(bindingComponent, root, id);
        this.image = image;
        this.cardView = cardView;
        this.thumbImage = thumbImage;
        this.overlayImage = overlayImage;
        this.progressBar = progressBar;
    }

}
