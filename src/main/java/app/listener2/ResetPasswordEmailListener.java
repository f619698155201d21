package app.listener2;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import app.switchfns.SwitchAction;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;

public class ResetPasswordEmailListener implements ApiManager.ReservedCallbackX {
    public final VplateLoginResetPasswordActivity activity;

    public ResetPasswordEmailListener(VplateLoginResetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Always shows the email-not-found notice; the result string is never read.
     */
    @Override
    public void onEmailResult(String result) {
        // The button action is SwitchAction.DIALOG_CALLBACK.
        DialogHelper.showSimpleNotice(activity,
                activity.getLocalizedString(R.string.vplate_login_reset_password_dialog_not_exists_email_main),
                activity.getLocalizedString(R.string.vplate_login_reset_password_dialog_not_exists_email_sub),
                activity.getLocalizedString(R.string.vplate_ok),
                SwitchAction.DIALOG_CALLBACK);
    }
}
