package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one free video list item: the thumbnail, its duration, a progress bar and one
 * logo per stock source.
 */
public abstract class FreeVideoBinding extends ViewDataBinding {

    /** Logo of Pexels.*/
    public final ImageView freeLogoPexels;

    /** Logo of Pixabay.*/
    public final ImageView freeLogoPixabay;

    /** Logo of Unsplash.*/
    public final ImageView freeLogoUnsplash;

    /** Image of the video of one item.*/
    public final ImageView freeVideo;

    /** Duration of video of one item in video list.*/
    public final TextView freeVideoDuration;

    /** Root card view of one item.*/
    public final CardView freeVideoCard;

    /** Progress bar of one item.*/
    public final ProgressBar freeVideoProgressBar;

    /**
     * Five arguments are ImageView, so a swapped order still compiles but puts the wrong view
     * behind a field.
     */
    public FreeVideoBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout freeLogo, ImageView freeLogoPexels,
                               ImageView freeLogoPixabay, ImageView freeLogoUnsplash, ImageView freeVideo,
                               TextView freeVideoDuration, CardView freeVideoCard, ProgressBar freeVideoProgressBar) {
        super(bindingComponent, root, localFieldCount);

        this.freeLogoPexels = freeLogoPexels;
        this.freeLogoPixabay = freeLogoPixabay;
        this.freeLogoUnsplash = freeLogoUnsplash;
        this.freeVideo = freeVideo;
        this.freeVideoDuration = freeVideoDuration;
        this.freeVideoCard = freeVideoCard;
        this.freeVideoProgressBar = freeVideoProgressBar;
    }
}
