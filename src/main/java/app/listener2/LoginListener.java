/*
 * Turns session login events into app behaviour: errors and cancels become localized toasts, and a
 * successful sign-in sends both tokens to the API as a "facebook" login. The nested callback then
 * opens the main screen on success, offers a sign-up choice when the server reports an unknown
 * user, and toasts other errors.
 */
package app.listener2;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;
import com.solsaza.vplate.app.activity.VplateLoginActivity;

import app.api.ApiManager;
import app.login.SocialLoginSelectListener;
import session.SessionManager;

import app.dialog.DialogHelper;

public class LoginListener implements SessionManager.SessionListener {

    public final VplateLoginActivity activity;

    public LoginListener(VplateLoginActivity a) { activity = a; }

    @Override
    public void onError(String errorMessage) {
        // The localized failure string serves as the format pattern, with the error message as its
        // only argument.
        activity.showToast(String.format(
                activity.getLocalizedString(R.string.vplate_login_login_fail),
                errorMessage));
    }

    @Override
    public void onCancel() {
        activity.showToast(activity.getLocalizedString(R.string.vplate_login_login_cancel));
    }

    @Override
    public void onSuccess(final String token, final String fcmToken) {
        ApiManager.getInstance().login(activity,
                new VplateUserLoginDataObject.Request("facebook", token, fcmToken),
                new PhoneAuthRedirectCallback(token));
    }

    /** Handles the Facebook login result; an unknown user is offered the sign-up choice. */
    public class PhoneAuthRedirectCallback implements ApiManager.LoginCallback {
        /**
         * Exposes the enclosing listener so TypedCallbackAdapter can reach its activity when the
         * sign-up dialog is confirmed.
         */
        public final LoginListener outer = LoginListener.this;
        private final String token;

        PhoneAuthRedirectCallback(String token) { this.token = token; }

        @Override
        public void onSuccess(VplateUserLoginDataObject.Response result) {
            activity.startMainActivity();
            // Finishing takes the login screen off the back stack, so Back from the main screen
            // does not return to it.
            activity.finish();
        }

        @Override
        public void onError(String error) {
            // The match ignores case, so "user_not_found" also takes this branch; the token is
            // passed on so the sign-up choice can reuse it.
            if (error.equalsIgnoreCase("USER_NOT_FOUND")) {
                DialogHelper.showSocialLoginSelect(activity,
                        new TypedCallbackAdapter(this),
                        new SocialLoginSelectListener(activity, "facebook", token),
                        null);
            } else {
                activity.showToast(error);
            }
        }
    }
}
