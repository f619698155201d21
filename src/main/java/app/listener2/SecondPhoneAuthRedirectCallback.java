/*
 * Ends an Apple login: on success the login activity reached through outer opens the main screen
 * and finishes. An error of USER_NOT_FOUND, in any letter case, offers the social-login choice
 * with the "apple" channel and the kept token; any other error is shown as a toast.
 */
package app.listener2;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import app.login.SocialLoginSelectListener;

/**
 * Handles the Apple login result; an unknown user is offered the sign-up choice.
 */
public class SecondPhoneAuthRedirectCallback implements ApiManager.LoginCallback {
    /**
     * TypedCallbackAdapter reaches the login activity through it.
     */
    public final AppleLoginCallback outer;
    private final String token;

    public SecondPhoneAuthRedirectCallback(AppleLoginCallback outer, String token) {
        this.outer = outer;
        this.token = token;
    }

    @Override
    public void onSuccess(VplateUserLoginDataObject.Response result) {
        outer.activity.startMainActivity();
        outer.activity.finish();
    }

    @Override
    public void onError(String errorMessage) {
        // errorMessage must not be null, since equalsIgnoreCase is called on it.
        if (errorMessage.equalsIgnoreCase("USER_NOT_FOUND")) {
            DialogHelper.showSocialLoginSelect(outer.activity, new TypedCallbackAdapter(this),
                    new SocialLoginSelectListener(outer.activity, "apple", token), null);
        } else {
            outer.activity.showToast(errorMessage);
        }
    }
}
