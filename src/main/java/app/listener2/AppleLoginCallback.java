/*
 * Session listener for a third-party identity sign-in on the login screen. Failure and
 * cancellation become toasts, and success sends the identity token and push token to the server
 * login request, whose reply goes to a SecondPhoneAuthRedirectCallback.
 */
package app.listener2;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;
import com.solsaza.vplate.app.activity.VplateLoginActivity;

import app.api.ApiManager;
import session.SessionManager;

public class AppleLoginCallback implements SessionManager.SessionListener {

    public final VplateLoginActivity activity;

    public AppleLoginCallback(VplateLoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(String errorMessage) {

        // The fail string is a format template, and the provider's error message fills its
        // placeholder.
        activity.showToast(String.format(activity.getLocalizedString(R.string.vplate_login_login_fail), errorMessage));
    }
    @Override
    public void onCancel() {

        activity.showToast(activity.getLocalizedString(R.string.vplate_login_login_cancel));
    }
    /**
     * The identity token is also handed to the redirect callback so that the next step can reuse
     * it.
     */
    @Override
    public void onSuccess(String identityToken, String fcmToken) {

        // The request carries the provider name "apple", the identity token and the push token.
        ApiManager.getInstance().login(activity, new VplateUserLoginDataObject.Request("apple", identityToken, fcmToken),
                new SecondPhoneAuthRedirectCallback(this, identityToken));
    }
}
