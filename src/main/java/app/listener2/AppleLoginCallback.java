package app.listener2;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;
import com.solsaza.vplate.app.activity.VplateLoginActivity;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import app.login.AppleTokenListener;
import app.switchfns.SwitchCallback;
import session.SessionManager;

/**
 * Receives the outcome of Sign in with Apple. On success it logs in to the app's server with the
 * returned identity token.
 */
public class AppleLoginCallback implements SessionManager.SessionListener {

    public final VplateLoginActivity activity;

    public AppleLoginCallback(VplateLoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(String errorMessage) {

        // The failure string is a format pattern, and errorMessage fills its placeholder.
        activity.showToast(String.format(activity.getLocalizedString(R.string.vplate_login_login_fail), errorMessage));
    }
    @Override
    public void onCancel() {

        activity.showToast(activity.getLocalizedString(R.string.vplate_login_login_cancel));
    }
    @Override
    public void onSuccess(String identityToken, String email) {

        // The request carries the provider name "apple", the identity token and the email.
        ApiManager.getInstance().login(activity, new VplateUserLoginDataObject.Request("apple", identityToken, email), new ApiManager.LoginCallback() {

            @Override
            public void onError(String errorMessage) {

                // USER_NOT_FOUND, compared case-insensitively, leads to the social sign-up choice
                // instead of a toast. The same identity token is passed on.
                if (errorMessage.equalsIgnoreCase("USER_NOT_FOUND")) {

                    DialogHelper.showSocialLoginSelect(activity, new TypedCallbackAdapter(this), //
                        new AppleTokenListener(this, identityToken), SwitchCallback.INSTANCE);
                } else {

                    activity.showToast(errorMessage);
                }
            }
            @Override
            public void onSuccess(VplateUserLoginDataObject.Response result) {

                activity.startMainActivity();
                // Finishing after starting the main screen keeps Back from returning to login.
                activity.finish();
            }
        });
    }
}
