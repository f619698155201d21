/*
 * Abstract binding for the editor scene layout, holding references to its text views, image views,
 * linear layouts, a scene navigator view and a video player view. A concrete subclass finds these
 * views and passes them all to the single constructor. The constructor stores each one in a final
 * public field, so callers reach the views without lookups. No binding logic lives here; all its
 * state is this fixed set of view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public abstract class EditorSceneBinding extends ViewDataBinding {

    /**
     * Like every field here, set once in the constructor from the matching argument; the final
     * modifier keeps the reference fixed for the binding's life.
     */
    public final TextView sceneTitle;

    public final TextView sceneSubtitle;

    public final TextView sceneDuration;

    public final ImageView sceneThumb;

    public final TextView sceneName;

    public final LinearLayout sceneHeader;

    /**
     * Buttons 1 to 8 are all ImageViews, so only argument position keeps each one in its numbered
     * field.
     */
    public final ImageView sceneButton1;

    public final ImageView sceneButton2;

    public final ImageView sceneButton3;

    public final ImageView sceneButton4;

    public final ImageView sceneButton5;

    public final ImageView sceneButton6;

    public final ImageView sceneButton7;

    public final ImageView sceneButton8;

    /**
     * Labels 1 to 5 are TextViews passed right after button 8.
     */
    public final TextView sceneLabel1;

    public final TextView sceneLabel2;

    public final TextView sceneLabel3;

    public final TextView sceneLabel4;

    public final TextView sceneLabel5;

    /**
     * Two icons follow the labels, then the footer layouts and their views.
     */
    public final ImageView sceneIcon1;

    public final ImageView sceneIcon2;

    public final LinearLayout sceneFooter;

    public final TextView sceneFooterText;

    public final LinearLayout sceneFooterLayout;

    public final ImageView sceneFooterIcon;

    public final TextView sceneFooterLabel;

    public final ImageView sceneFooterImage;

    /**
     * Hints 1 to 3 share the TextView type with the notes and labels, so their positions must
     * match the parameter list.
     */
    public final TextView sceneHint1;

    public final TextView sceneHint2;

    public final TextView sceneHint3;

    public final ImageView sceneHintImage;

    public final TextView sceneHintText;

    public final ImageView sceneHintIcon;

    public final TextView sceneNote1;

    public final TextView sceneNote2;

    /**
     * The custom navigator and player view types come last in the parameter list.
     */
    public final VplateEditorSceneNavigatorView sceneNavigator;

    public final VplateVideoPlayerExplayer2View sceneVideoPlayer;

    /**
     * Parameter order fixes which view lands in which field. The subclass must pass views in
     * exactly this order, because the many repeated TextView and ImageView types let a swap
     * compile without error.
     */
    public EditorSceneBinding(Object bindingComponent, View root, int localFieldCount, TextView sceneTitle, TextView sceneSubtitle,
                                 TextView sceneDuration, ImageView sceneThumb, TextView sceneName,
                                 LinearLayout sceneHeader, ImageView sceneButton1, ImageView sceneButton2,
                                 ImageView sceneButton3, ImageView sceneButton4, ImageView sceneButton5,
                                 ImageView sceneButton6, ImageView sceneButton7, ImageView sceneButton8,
                                 TextView sceneLabel1, TextView sceneLabel2, TextView sceneLabel3,
                                 TextView sceneLabel4, TextView sceneLabel5, ImageView sceneIcon1,
                                 ImageView sceneIcon2, LinearLayout sceneFooter, TextView sceneFooterText,
                                 LinearLayout sceneFooterLayout, ImageView sceneFooterIcon,
                                 TextView sceneFooterLabel, ImageView sceneFooterImage, TextView sceneHint1,
                                 TextView sceneHint2, TextView sceneHint3, ImageView sceneHintImage,
                                 TextView sceneHintText, ScrollView sceneHintLayout, ImageView sceneHintIcon,
                                 TextView sceneNote1, TextView sceneNote2,
                                 VplateEditorSceneNavigatorView sceneNavigator, VplateVideoPlayerExplayer2View sceneVideoPlayer) {
        // Java requires this call before the fields are assigned; localFieldCount tells the base
        // class how many observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);

        this.sceneTitle = sceneTitle;
        this.sceneSubtitle = sceneSubtitle;
        this.sceneDuration = sceneDuration;
        this.sceneThumb = sceneThumb;
        this.sceneName = sceneName;
        this.sceneHeader = sceneHeader;
        this.sceneButton1 = sceneButton1;
        this.sceneButton2 = sceneButton2;
        this.sceneButton3 = sceneButton3;
        this.sceneButton4 = sceneButton4;
        this.sceneButton5 = sceneButton5;
        this.sceneButton6 = sceneButton6;
        this.sceneButton7 = sceneButton7;
        this.sceneButton8 = sceneButton8;
        this.sceneLabel1 = sceneLabel1;
        this.sceneLabel2 = sceneLabel2;
        this.sceneLabel3 = sceneLabel3;
        this.sceneLabel4 = sceneLabel4;
        this.sceneLabel5 = sceneLabel5;
        this.sceneIcon1 = sceneIcon1;
        this.sceneIcon2 = sceneIcon2;
        this.sceneFooter = sceneFooter;
        this.sceneFooterText = sceneFooterText;
        this.sceneFooterLayout = sceneFooterLayout;
        this.sceneFooterIcon = sceneFooterIcon;
        this.sceneFooterLabel = sceneFooterLabel;
        this.sceneFooterImage = sceneFooterImage;
        this.sceneHint1 = sceneHint1;
        this.sceneHint2 = sceneHint2;
        this.sceneHint3 = sceneHint3;
        this.sceneHintImage = sceneHintImage;
        this.sceneHintText = sceneHintText;
        this.sceneHintIcon = sceneHintIcon;
        this.sceneNote1 = sceneNote1;
        this.sceneNote2 = sceneNote2;
        this.sceneNavigator = sceneNavigator;
        this.sceneVideoPlayer = sceneVideoPlayer;
    }
}
