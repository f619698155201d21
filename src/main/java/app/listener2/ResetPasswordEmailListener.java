/*
 * Reacts to the email-check result on the reset-password screen by showing a simple notice that
 * the email does not exist.
 */
package app.listener2;

import app.api.ApiManager;
import app.dialog.DialogHelper;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;

public class ResetPasswordEmailListener implements ApiManager.ReservedCallbackX {
    public final VplateLoginResetPasswordActivity activity;

    public ResetPasswordEmailListener(VplateLoginResetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the email-not-found notice for a server code; "" means a network error, which was
     * already shown.
     */
    @Override
    public void onEmailResult(String result) {
        // Any non-empty result gives the same notice, and its text is not inspected further;
        // result must be non-null, since isEmpty is called on it.
        if (result.isEmpty()) {
            return;
        }
        DialogHelper.showSimpleNotice(activity,
                activity.getLocalizedString(R.string.vplate_login_reset_password_dialog_not_exists_email_main),
                activity.getLocalizedString(R.string.vplate_login_reset_password_dialog_not_exists_email_sub),
                activity.getLocalizedString(R.string.vplate_ok),
                null);
    }
}
