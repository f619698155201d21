package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;

/**
 * Abstract class for a button panel with two buttons.
 *
 * The two TextViews passed to the constructor are not kept.
 */

public abstract class TwoButtonBaseBinding extends ViewDataBinding {

    /* the buttons in this panel */
    public final VplateButtonView firstButton;
    /**
     * Both buttons are set once in the constructor; a null argument stays null.
     */
    public final VplateButtonView secondButton;

    // Constructor
    public TwoButtonBaseBinding(Object bindingComponent, View root, int id,
                                VplateButtonView firstButton,
                                VplateButtonView secondButton,
                                TextView firstText,
                                TextView secondText) {
        // firstText and secondText are dropped here, so no field of this class exposes them.
        super(bindingComponent, root, id);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
