/*
 * Reports a failed phone verification by closing open dialogs and showing the incorrect-code
 * notice with an OK button.
 */
package app.listener2;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;
import app.api.ApiManager;
import app.dialog.DialogHelper;

/**
 * Holds the phone-auth activity. PhoneAuthSessionListener reaches the activity through this object's
 * field.
 */
public class PhoneAuthErrorCallback implements ApiManager.ReservedCallbackF {

    public final VplateLoginPhoneAuthActivity activity;

    public PhoneAuthErrorCallback(VplateLoginPhoneAuthActivity activity) {
        this.activity = activity;
    }

    /**
     * The reason string is not displayed; every failure gets the same notice.
     */
    public void onVerifyFailed(String reason) {
        DialogHelper.dismissAll();
        DialogHelper.showSimpleNotice(activity,
                activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_verify_code_incorrect_main),
                activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_verify_code_incorrect_sub),
                activity.getLocalizedString(R.string.vplate_ok),
                null);
    }

}
