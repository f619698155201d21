/*
 * Abstract base for a two-step form binding, filled in by a subclass constructor. It keeps three
 * VplateEditTextView fields, two VplateButtonView fields, a progress bar and two LinearLayouts. It
 * also keeps three child bindings for included layouts. Every field is final and set once in the
 * constructor, after the binding component, root and index go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateEditTextView;

public abstract class LoginFormBinding2 extends ViewDataBinding {
    public final VplateEditTextView emailEdit;
    public final VplateEditTextView passwordEdit;
    public final VplateEditTextView passwordCheckEdit;
    public final VplateButtonView emailButton;
    public final VplateButtonView passwordButton;
    public final ProgressBar progressBar;
    public final LinearLayout signUpEmailLayout;
    public final LinearLayout signUpPasswordLayout;
    /**
     * These three fields hold bindings, not views. LoginScreenBinding registers them with
     * setContainedBinding and drives their invalidation and execution from its own methods.
     */
    public final LoginButtonBinding couponBinding;
    public final LoginButtonBinding2 couponInappBinding;
    public final ButtonOnlyBinding userAlreadyExistBinding;

    public LoginFormBinding2(Object bindingComponent, View rooor, int index,
        VplateEditTextView emailEdit,
        VplateEditTextView passwordEdit,
        VplateEditTextView passwordCheckEdit,
        VplateButtonView emailButton,
        VplateButtonView passwordButton,
        ProgressBar progressBar,
        LinearLayout signUpEmailLayout,
        LinearLayout signUpPasswordLayout,
        LoginButtonBinding couponBinding,
        LoginButtonBinding2 couponInappBinding,
        ButtonOnlyBinding userAlreadyExistBinding) {
        // index is forwarded unchanged, and LoginScreenBinding passes 3 here.
        super(bindingComponent, rooor, index);
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.passwordCheckEdit = passwordCheckEdit;
        this.emailButton = emailButton;
        this.passwordButton = passwordButton;
        this.progressBar = progressBar;
        this.signUpEmailLayout = signUpEmailLayout;
        this.signUpPasswordLayout = signUpPasswordLayout;
        this.couponBinding = couponBinding;
        this.couponInappBinding = couponInappBinding;
        this.userAlreadyExistBinding = userAlreadyExistBinding;
    }

}
