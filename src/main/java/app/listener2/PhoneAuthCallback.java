/*
 * Error callback for the phone authentication screen. It dismisses open dialogs and shows a notice
 * chosen by error code: two known codes get their own messages and a confirm handler that closes
 * the screen, and any other code gets a generic incorrect-number notice.
 */
package app.listener2;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;

public class PhoneAuthCallback implements ApiManager.ReservedCallbackE {
    public final VplateLoginPhoneAuthActivity activity;

    public PhoneAuthCallback(VplateLoginPhoneAuthActivity activity) {
        this.activity = activity;
    }

    public void showAuthError(final String errorCode) {
        DialogHelper.dismissAll();
        // errorCode must be non-null because equalsIgnoreCase is called on it; the match ignores
        // case.
        if (errorCode.equalsIgnoreCase("requestPhoneVerificationAlreadyUsed")) {
            DialogHelper.showSimpleNotice(activity, activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_request_phone_verification_already_used_main),
                    activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_request_phone_verification_already_used_sub),
                    activity.getLocalizedString(R.string.vplate_ok),
                    new PhoneAuthDialogListener(this, 1));
            return;
        }
        if (errorCode.equalsIgnoreCase("requestPhoneVerificationNotExistsPhoneNumber")) {
            DialogHelper.showSimpleNotice(activity, activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_request_phone_verification_not_exists_phone_number_main),
                    activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_request_phone_verification_not_exists_phone_number_sub),
                    activity.getLocalizedString(R.string.vplate_ok),
                    new PhoneAuthDialogListener(this, 2));
            return;
        }
        // Any unmatched code lands here. No confirm handler is passed, so nothing in this code
        // closes the screen.
        DialogHelper.showSimpleNotice(activity, activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_phone_number_incorrect_main),
                activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_phone_number_incorrect_sub),
                activity.getLocalizedString(R.string.vplate_ok),
                null);
    }
}
