/*
 * Abstract binding for the result screen. It covers a video player, a scrolling content area, a
 * rendered section with edit, confirm and terms views, and a confirm section with save and share
 * buttons. The constructor only stores the views it is given as final fields, so concrete bindings
 * decide which inflated view lands in each one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public abstract class ResultBinding extends ViewDataBinding {

    public final LinearLayout resultConfirmLayout;

    public final VplateButtonView confirmSaveButton;

    public final VplateButtonView confirmShareButton;

    public final ScrollView resultContentScroll;

    public final LinearLayout renderedLayout;

    public final VplateButtonView renderedConfirmButton;

    public final VplateButtonView renderedEditButton;

    public final TextView renderedTermsText;

    public final VplateVideoPlayerExplayer2View videoPlayerView;

    /**
     * The four VplateButtonView parameters and the two LinearLayout parameters share types, so
     * only argument position keeps fields such as confirmSaveButton and renderedEditButton apart.
     */
    public ResultBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout resultConfirmLayout, VplateButtonView confirmSaveButton, VplateButtonView confirmShareButton, ScrollView resultContentScroll, LinearLayout renderedLayout, VplateButtonView renderedConfirmButton, VplateButtonView renderedEditButton, TextView renderedTermsText, VplateVideoPlayerExplayer2View videoPlayerView) {
        super(bindingComponent, view, localFieldCount);
        this.resultConfirmLayout = resultConfirmLayout;
        this.confirmSaveButton = confirmSaveButton;
        this.confirmShareButton = confirmShareButton;
        this.resultContentScroll = resultContentScroll;
        this.renderedLayout = renderedLayout;
        this.renderedConfirmButton = renderedConfirmButton;
        this.renderedEditButton = renderedEditButton;
        this.renderedTermsText = renderedTermsText;
        this.videoPlayerView = videoPlayerView;
    }
}
