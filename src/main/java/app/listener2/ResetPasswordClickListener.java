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

/**
 * Type picks the action: 0 submits the reset, 1 goes back, 2 and 3 toggle visibility, 4 and 5
 * return to login, and any other value checks the email.
 */
public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int type;
    public final VplateLoginResetPasswordActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                VplateLoginResetPasswordActivity activity = this.activity;
                DialogHelper.showWait(activity);
                String email = activity.binding.loginEditEmail.getEditOne().getText().toString();
                String password = activity.binding.loginEditPassword.getEditOne().getText().toString();
                ApiManager apiManager = ApiManager.getInstance();
                // Sends the activity's idToken with the typed email and new password. The confirm
                // field is not sent.
                VplateUserResetPasswordDataObject.Request request = new VplateUserResetPasswordDataObject.Request(activity.idToken, email, password);
                ResetPasswordCallback callback = new ResetPasswordCallback(activity);
                ApiClient.getApiService().resetPassword(request).enqueue(new app.api.ResetPasswordCallback(apiManager, callback, activity));
                break;
            case 1:
                VplateLoginResetPasswordActivity activity1 = this.activity;
                activity1.onBackPressed();
                break;
            case 2:
                VplateLoginResetPasswordActivity activity2 = this.activity;
                // Both fields flip together, so they always show the same state.
                activity2.pending = !activity2.pending;
                if (activity2.pending) {
                    // Input type 1 is plain visible text. 129 is text with the password variation
                    // (1 + 128), which masks it.
                    activity2.binding.loginEditPassword.getEditOne().setInputType(1);
                    activity2.binding.loginEditPasswordCheck.getEditOne().setInputType(1);
                } else {
                    activity2.binding.loginEditPassword.getEditOne().setInputType(129);
                    activity2.binding.loginEditPasswordCheck.getEditOne().setInputType(129);
                }
                // Both check icons follow the shared flag.
                activity2.binding.loginEditPassword.getPwdCheck().setGrayIcon(activity2.pending);
                activity2.binding.loginEditPasswordCheck.getPwdCheck().setGrayIcon(activity2.pending);
                break;
            case 3:
                VplateLoginResetPasswordActivity activity3 = this.activity;
                activity3.pending = !activity3.pending;
                if (activity3.pending) {
                    activity3.binding.loginEditPassword.getEditOne().setInputType(1);
                    activity3.binding.loginEditPasswordCheck.getEditOne().setInputType(1);
                } else {
                    activity3.binding.loginEditPassword.getEditOne().setInputType(129);
                    activity3.binding.loginEditPasswordCheck.getEditOne().setInputType(129);
                }
                activity3.binding.loginEditPassword.getPwdCheck().setGrayIcon(activity3.pending);
                activity3.binding.loginEditPasswordCheck.getPwdCheck().setGrayIcon(activity3.pending);
                break;
            case 4:
                VplateLoginResetPasswordActivity activity4 = this.activity;
                // Login is started before this screen finishes.
                activity4.startLoginActivity();
                activity4.finish();
                break;
            case 5:
                VplateLoginResetPasswordActivity activity5 = this.activity;
                activity5.startLoginActivity();
                activity5.finish();
                break;
            default:
                VplateLoginResetPasswordActivity activity6 = this.activity;
                String email2 = activity6.binding.loginEditEmail.getEditOne().getText().toString();
                // Only a well-formed address reaches the server. Otherwise a format message is
                // shown and nothing is sent.
                if (AppUtils.isValidEmail(email2)) {
                    ApiManager apiManager2 = ApiManager.getInstance();
                    VplateUserExistsEmailDataObject.Request emailRequest = new VplateUserExistsEmailDataObject.Request(email2);
                    ResetPasswordEmailListener emailListener = new ResetPasswordEmailListener(activity6);
                    ApiClient.getApiService().checkEmailExists(emailRequest).enqueue(new ExistsEmailCallback(apiManager2, emailListener, activity6));
                    break;
                } else {
                    DialogHelper.showSimpleMessage(activity6, activity6.getLocalizedString(R.string.vplate_login_email_no_format), activity6.getLocalizedString(R.string.vplate_ok), null);
                    break;
                }
        }
    }

    public ResetPasswordClickListener(VplateLoginResetPasswordActivity vplateLoginResetPasswordActivity, int i) {
        this.type = i;
        this.activity = vplateLoginResetPasswordActivity;
    }
}
