/*
 * Abstract data binding base for a design item. It keeps the preview image, information view, root
 * LinearLayout, like-off and like-on images, a progress bar, and the title and type texts, each
 * stored once after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateDesignInformationView;

public abstract class DesignItemBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public final VplateDesignInformationView infoView;

    /**
     * DesignItemBindingImpl passes its mapped slot 0, the root view, into this field.
     */
    public final LinearLayout rootLayout;

    /**
     * The like state is shown by two separate image views, likeOffImage and likeOnImage.
     */
    public final ImageView likeOffImage;

    public final ImageView likeOnImage;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView typeText;

    public DesignItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, VplateDesignInformationView infoView, LinearLayout rootLayout, ImageView likeOffImage, ImageView likeOnImage, ProgressBar progressBar, TextView titleText, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.infoView = infoView;
        this.rootLayout = rootLayout;
        this.likeOffImage = likeOffImage;
        this.likeOnImage = likeOnImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.typeText = typeText;
    }

}
