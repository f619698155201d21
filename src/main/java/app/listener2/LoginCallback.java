/*
 * Handles the outcome of a Google sign-in on the login screen. Errors and cancellation become
 * localized toasts. A successful sign-in sends the Google user id and token to the app's login
 * API. If the server answers USER_NOT_FOUND, a social-login choice dialog opens, and any other
 * server error is shown as a toast. A server success starts the main screen and finishes the login
 * screen.
 */
package app.listener2;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import app.login.SocialLoginSelectListener;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;
import com.solsaza.vplate.app.activity.VplateLoginActivity;
import session.SessionManager;

public class LoginCallback implements SessionManager.SessionListener {
    public final VplateLoginActivity activity;

    public LoginCallback(VplateLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorMessage) {
        BaseActivity baseActivity = this.activity;
        // String.format fills the localized template with the error message, so the template takes
        // one string argument.
        baseActivity.showToast(String.format(baseActivity.getLocalizedString(R.string.vplate_login_login_fail), errorMessage));
    }

    @Override
    public void onCancel() {
        BaseActivity baseActivity = this.activity;
        baseActivity.showToast(baseActivity.getLocalizedString(R.string.vplate_login_login_cancel));
    }

    @Override
    public void onSuccess(final String userId, final String token) {
        ApiManager.getInstance().login(this.activity, new VplateUserLoginDataObject.Request("google", userId, token), new ApiManager.LoginCallback() {
            @Override
            public void onError(String message) {
                // The comparison ignores case. This is the only server error that leads to the
                // choice dialog instead of a toast.
                if (message.equalsIgnoreCase("USER_NOT_FOUND")) {
                    VplateLoginActivity loginActivity = LoginCallback.this.activity;
                    // Both listeners carry the provider "google": the first gets a null id and the
                    // second the Google user id. No third listener is passed.
                    DialogHelper.showSocialLoginSelect(loginActivity, new SocialLoginSelectListener(loginActivity, "google", null),
                            new SocialLoginSelectListener(loginActivity, "google", userId), null);
                } else {
                    LoginCallback.this.activity.showToast(message);
                }

            }

            @Override
            public void onSuccess(VplateUserLoginDataObject.Response response) {
                LoginCallback.this.activity.startMainActivity();
                // Finishing right after the start keeps the login screen out of the back stack.
                LoginCallback.this.activity.finish();
            }
        });
    }
}
