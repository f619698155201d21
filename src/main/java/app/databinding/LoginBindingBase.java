/*
 * Abstract data binding base for a login form. It keeps the login button, the email and password
 * inputs, and three text views for finding the email, resetting the password and signing up, each
 * assigned once after ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateEditTextView;

public abstract class LoginBindingBase extends ViewDataBinding {

    public final VplateButtonView loginButton;

    public final VplateEditTextView emailInput;

    public final VplateEditTextView passwordInput;

    public final TextView findEmailText;

    public final TextView resetPasswordText;

    public final TextView signupText;

    /**
     * Subclasses must pass the button first, then the two inputs, then the three texts, whatever
     * their slot numbers.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount, VplateButtonView loginButton, VplateEditTextView emailInput, VplateEditTextView passwordInput, TextView findEmailText, TextView resetPasswordText, TextView signupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.findEmailText = findEmailText;
        this.resetPasswordText = resetPasswordText;
        this.signupText = signupText;
    }
}
