/*
 * Abstract binding base for a login screen that holds eleven non-null final references. These are
 * three custom edit-text views for email, password and password confirmation, three custom button
 * views, a ProgressBar, three LinearLayout sections named for checking, changing and showing the
 * result of a password reset, and the binding of an included layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final com.solsaza.vplate.app.component.VplateButtonView loginButton;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateEditTextView loginEditEmail;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateEditTextView loginEditPassword;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateEditTextView loginEditPasswordCheck;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateButtonView loginEmailBtnOk;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateButtonView loginPasswordBtnOk;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout resetPasswordChangeLayout;
    @NonNull
    public final android.widget.LinearLayout resetPasswordCheckLayout;
    @NonNull
    public final android.widget.LinearLayout resetPasswordResultLayout;
    /**
     * Holds a child binding object rather than a view. LoginBinding2 registers it with
     * setContainedBinding and passes invalidation, pending checks and execution on to it.
     */
    @NonNull
    public final ButtonBindingBase userNotFoundLayout;

    /**
     * The three edit-text parameters share one type, and the three button parameters share
     * another. Callers must keep this exact order, or fields would be cross-wired without any
     * error.
     */
    public LoginLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.solsaza.vplate.app.component.VplateButtonView loginButton
        , com.solsaza.vplate.app.component.VplateEditTextView loginEditEmail
        , com.solsaza.vplate.app.component.VplateEditTextView loginEditPassword
        , com.solsaza.vplate.app.component.VplateEditTextView loginEditPasswordCheck
        , com.solsaza.vplate.app.component.VplateButtonView loginEmailBtnOk
        , com.solsaza.vplate.app.component.VplateButtonView loginPasswordBtnOk
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout resetPasswordChangeLayout
        , android.widget.LinearLayout resetPasswordCheckLayout
        , android.widget.LinearLayout resetPasswordResultLayout
        , app.databinding.ButtonBindingBase userNotFoundLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.loginEditEmail = loginEditEmail;
        this.loginEditPassword = loginEditPassword;
        this.loginEditPasswordCheck = loginEditPasswordCheck;
        this.loginEmailBtnOk = loginEmailBtnOk;
        this.loginPasswordBtnOk = loginPasswordBtnOk;
        this.progressBar = progressBar;
        this.resetPasswordChangeLayout = resetPasswordChangeLayout;
        this.resetPasswordCheckLayout = resetPasswordCheckLayout;
        this.resetPasswordResultLayout = resetPasswordResultLayout;
        this.userNotFoundLayout = userNotFoundLayout;
    }

}
