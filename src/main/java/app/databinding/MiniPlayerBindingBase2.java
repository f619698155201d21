/*
 * Abstract data binding base for a mini player. It keeps the fade-off and fade-on images, a
 * background music change button, start and end time texts, a title and a RecyclerView for
 * trimming, each stored once after ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.app.component.VplateBackgroundMusicChangeButtonView;

public abstract class MiniPlayerBindingBase2 extends ViewDataBinding {

    /**
     * The fade state is shown by two separate image views, fadeOffImage and fadeOnImage.
     */
    public final ImageView fadeOffImage;

    public final ImageView fadeOnImage;

    public final VplateBackgroundMusicChangeButtonView vplateBackgroundMusicChangeButton;

    public final TextView endTimeText;

    public final TextView startTimeText;

    public final TextView titleText;

    public final RecyclerView trimList;

    /**
     * The end time comes before the start time in this parameter list, so callers must not swap
     * them.
     */
    public MiniPlayerBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, ImageView fadeOffImage, ImageView fadeOnImage, VplateBackgroundMusicChangeButtonView vplateBackgroundMusicChangeButton, TextView endTimeText, TextView startTimeText, TextView titleText, RecyclerView trimList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fadeOffImage = fadeOffImage;
        this.fadeOnImage = fadeOnImage;
        this.vplateBackgroundMusicChangeButton = vplateBackgroundMusicChangeButton;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.titleText = titleText;
        this.trimList = trimList;
    }

}
