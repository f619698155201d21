/*
 * Abstract data binding base that stores a panel's primary and secondary VplateButtonViews, its
 * title, progress bar and content layout, and a nested ButtonBindingBase for its footer. Each is
 * assigned once in the constructor after ViewDataBinding's own constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;

public abstract class ButtonPanelBindingBase extends ViewDataBinding {

    public final VplateButtonView primaryButton;

    public final TextView titleText;

    public final VplateButtonView secondaryButton;

    public final ProgressBar progressBar;

    public final LinearLayout contentLayout;

    /**
     * Nested binding for the footer; the footer's views are reached through it, not through this
     * class.
     */
    public final ButtonBindingBase footerBinding;

    public ButtonPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, VplateButtonView primaryButton, TextView titleText, VplateButtonView secondaryButton, ProgressBar progressRegularBar, LinearLayout contentLayout, ButtonBindingBase footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        // The progressRegularBar argument becomes the progressBar field.
        this.progressBar = progressRegularBar;
        this.contentLayout = contentLayout;
        this.footerBinding = footerBinding;
    }

}
