/*
 * One listener class serves every button of the password reset screen, and the type given at
 * construction picks the action. Type 0 sends the reset request and 1 goes back. Types 2 and 3
 * toggle password visibility, and 4 and 5 return to login. Any other value checks the email format
 * locally, then asks the server whether the address exists. Replies go to ResetPasswordCallback
 * and ResetPasswordEmailListener, and the visibility toggle uses the activity's pending flag.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserExistsEmailDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserResetPasswordDataObject;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;
import app.api.ApiManager;
import app.api.ExistsEmailCallback;
import app.api2.ApiClient;
import app.dialog.DialogHelper;
import app.util.AppUtils;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int type;
    public final VplateLoginResetPasswordActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                VplateLoginResetPasswordActivity activity = this.activity;
                // The wait dialog is shown before the request and is not closed in this method.
                DialogHelper.showWait(activity);
                String email = activity.binding.loginEditEmail.getEditOne().getText().toString();
                String password = activity.binding.loginEditPassword.getEditOne().getText().toString();
                ApiManager apiManager = ApiManager.getInstance();
                // The request carries the activity's idToken together with the typed email and new
                // password.
                VplateUserResetPasswordDataObject.Request request = new VplateUserResetPasswordDataObject.Request(activity.idToken, email, password);
                // This unqualified ResetPasswordCallback is the one in this package; it is wrapped
                // by the app.api class of the same name, which also receives the ApiManager and
                // the activity.
                ResetPasswordCallback callback = new ResetPasswordCallback(activity);
                ApiClient.getApiService().resetPassword(request).enqueue(new app.api.ResetPasswordCallback(apiManager, callback, activity));
                break;
            case 1:
                this.activity.onBackPressed();
                break;
            case 2:
                // Both visibility buttons flip the same flag and update both fields, so the two
                // password fields stay in step.
                this.activity.pending = !this.activity.pending;
                if (this.activity.pending) {
                    // Input type 1 is TYPE_CLASS_TEXT, which shows the characters.
                    this.activity.binding.loginEditPassword.getEditOne().setInputType(1);
                    this.activity.binding.loginEditPasswordCheck.getEditOne().setInputType(1);
                } else {
                    // 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 + 128), which masks
                    // the characters again.
                    this.activity.binding.loginEditPassword.getEditOne().setInputType(129);
                    this.activity.binding.loginEditPasswordCheck.getEditOne().setInputType(129);
                }
                // The icon turns gray while the text is visible.
                this.activity.binding.loginEditPassword.getPwdCheck().setGrayIcon(this.activity.pending);
                this.activity.binding.loginEditPasswordCheck.getPwdCheck().setGrayIcon(this.activity.pending);
                break;
            case 3:
                this.activity.pending = !this.activity.pending;
                if (this.activity.pending) {
                    this.activity.binding.loginEditPassword.getEditOne().setInputType(1);
                    this.activity.binding.loginEditPasswordCheck.getEditOne().setInputType(1);
                } else {
                    this.activity.binding.loginEditPassword.getEditOne().setInputType(129);
                    this.activity.binding.loginEditPasswordCheck.getEditOne().setInputType(129);
                }
                this.activity.binding.loginEditPassword.getPwdCheck().setGrayIcon(this.activity.pending);
                this.activity.binding.loginEditPasswordCheck.getPwdCheck().setGrayIcon(this.activity.pending);
                break;
            case 4:
                // Types 4 and 5 act the same: open login, then close this screen.
                this.activity.startLoginActivity();
                this.activity.finish();
                break;
            case 5:
                this.activity.startLoginActivity();
                this.activity.finish();
                break;
            default:
                String email2 = this.activity.binding.loginEditEmail.getEditOne().getText().toString();
                // The format is checked locally, so a malformed address never reaches the server;
                // a valid one goes to the email-exists call, whose reply
                // ResetPasswordEmailListener handles.
                if (AppUtils.isValidEmail(email2)) {
                    ApiManager apiManager2 = ApiManager.getInstance();
                    VplateUserExistsEmailDataObject.Request emailRequest = new VplateUserExistsEmailDataObject.Request(email2);
                    ResetPasswordEmailListener emailListener = new ResetPasswordEmailListener(this.activity);
                    ApiClient.getApiService().checkEmailExists(emailRequest).enqueue(new ExistsEmailCallback(apiManager2, emailListener, this.activity));
                    break;
                } else {
                    // No wait dialog was opened on this path, so only the format message appears.
                    DialogHelper.showSimpleMessage(this.activity, this.activity.getLocalizedString(R.string.vplate_login_email_no_format), this.activity.getLocalizedString(R.string.vplate_ok), null);
                    break;
                }
        }
    }

    /**
     * type must match the button this instance is attached to; values outside 0 to 5 fall through
     * to the email check.
     */
    public ResetPasswordClickListener(VplateLoginResetPasswordActivity vplateLoginResetPasswordActivity, int i) {
        this.type = i;
        this.activity = vplateLoginResetPasswordActivity;
    }
}
