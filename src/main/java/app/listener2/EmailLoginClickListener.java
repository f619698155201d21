/*
 * Click handler for the email login screen, where the type given at construction picks the action.
 * Type 0 toggles password visibility, 1 starts the login request, 2 and the default open phone
 * authentication with next-step codes 1 and 0, and 3 opens password reset. The login path shows a
 * wait dialog, then hands an EmailLoginListener to the session login handler, which reports the
 * result back to the same activity.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateLoginEmailLoginActivity;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;

import app.dialog.DialogHelper;
import session.SessionManager;

import java.util.Objects;

public final class EmailLoginClickListener implements View.OnClickListener {
    public final int type;

    public final VplateLoginEmailLoginActivity activity;

    public EmailLoginClickListener(VplateLoginEmailLoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
            switch (this.type) {
            case 0:
                VplateLoginEmailLoginActivity toggleActivity = this.activity;
                // toggles whether the password is shown as plain text
                if (toggleActivity.busy ^= true) {
                    // Input type 1 is plain text with no masking.
                    toggleActivity.binding.passwordInput.getEditOne().setInputType(1);
                } else {
                    // 129 combines plain text (1) with the password variation (128), so the
                    // characters are masked again.
                    toggleActivity.binding.passwordInput.getEditOne().setInputType(129);
                }

                // The eye icon is drawn gray while the password is visible, following the same
                // flag.
                toggleActivity.binding.passwordInput.getPwdCheck().setGrayIcon(toggleActivity.busy);
                break;
            case 1:
                VplateLoginEmailLoginActivity loginActivity = this.activity;
                // The wait dialog opens before the request, and EmailLoginListener receives the
                // outcome.
                DialogHelper.showWait(loginActivity);
                SessionManager sessionManager = SessionManager.getInstance();
                EmailLoginListener loginCallback = new EmailLoginListener(loginActivity);
                sessionManager.loginHandler.requestLogin(loginCallback);
                break;
            case 2:
                VplateLoginEmailLoginActivity phoneAuthActivity = this.activity;
                Objects.requireNonNull(phoneAuthActivity);
                Intent phoneAuthIntent = new Intent(phoneAuthActivity, VplateLoginPhoneAuthActivity.class);
                // The extra tells the phone-auth screen which step comes next; this path passes 1,
                // while the default path passes 0.
                phoneAuthIntent.putExtra("LoginPhoneAuthNextActivity", 1);
                phoneAuthActivity.startActivity(phoneAuthIntent);
                break;
            case 3:
                VplateLoginEmailLoginActivity resetActivity = this.activity;
                Objects.requireNonNull(resetActivity);
                resetActivity.startActivity(new Intent(resetActivity, VplateLoginResetPasswordActivity.class));
                break;
            // Any type other than 0 to 3 lands here.
            default:
                VplateLoginEmailLoginActivity phoneActivity = this.activity;
                Objects.requireNonNull(phoneActivity);
                Intent phoneIntent = new Intent(phoneActivity, VplateLoginPhoneAuthActivity.class);
                phoneIntent.putExtra("LoginPhoneAuthNextActivity", 0);
                phoneActivity.startActivity(phoneIntent);
        }

    }
}
