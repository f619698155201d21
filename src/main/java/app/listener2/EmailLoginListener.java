/*
 * Finishes email login once TokenFetcher supplies a token. It reads the email and password fields,
 * calls ApiManager.login with the channel "email", and then branches. If the screen was opened
 * from a Google, Facebook or Apple sign-in, it links that account with updateUserSocial. Otherwise
 * it records "LoginCompleted", opens the main screen and finishes. Known server error codes get
 * notice dialogs, and other errors get a toast; every ending path dismisses the wait dialogs.
 */
package app.listener2;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserLoginDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserSocialDataObject;
import com.solsaza.vplate.app.activity.VplateLoginEmailLoginActivity;

import app.analytics.LikeTracker;
import app.api.ApiManager;
import app.api.SocialLoginCallback;
import app.api2.ApiClient;
import app.dialog.DialogHelper;
import session.TokenFetcher;

public class EmailLoginListener implements TokenFetcher.EmailLoginHandler {
    public final VplateLoginEmailLoginActivity activity;

    public EmailLoginListener(VplateLoginEmailLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginFailed(String message) {
        // The localized failure template is filled with the message through String.format, so the
        // template needs a matching placeholder.
        activity.showToast(String.format(activity.getLocalizedString(R.string.vplate_login_login_fail), message));
        DialogHelper.dismissAll();
    }

    @Override
    public void loginWithEmail(String token) {
        // The typed email and password are sent as entered, along with the token TokenFetcher
        // supplied.
        String email = EditTextUtils.getText2(activity.binding.emailInput);
        String userPw = EditTextUtils.getText2(activity.binding.passwordInput);
        ApiManager.getInstance().login(activity,
                new VplateUserLoginDataObject.Request("email", email, userPw, token),
                new ApiManager.LoginCallback() {
                    @Override
                    public void onSuccess(VplateUserLoginDataObject.Response loginResponse) {
                        // A missing LoginChannel extra becomes an empty string, so the
                        // equalsIgnoreCase checks below fall through to plain email login.
                        String type = activity.getIntent().getStringExtra("LoginChannel");
                        if (type == null) {
                            type = "";
                        }
                        // The channel match ignores case. Only these three values start the social
                        // link, and that path returns without navigating or dismissing dialogs
                        // here.
                        if (type.equalsIgnoreCase("google") ||
                                type.equalsIgnoreCase("facebook") ||
                                type.equalsIgnoreCase("apple")) {
                            // The ID token comes from the intent as well. It is sent with the
                            // access token ApiManager holds once login has succeeded.
                            final String idToken = activity.getIntent().getStringExtra("LoginIdToken");
                            ApiManager apiManager = ApiManager.getInstance();
                            VplateUserSocialDataObject.Request request =
                                    new VplateUserSocialDataObject.Request(type, idToken, ApiManager.getInstance().accessToken);
                            ApiManager.SocialLoginListener callback = new ApiManager.SocialLoginListener() {
                                // A linking error toasts the server message and clears the wait
                                // dialogs.
                                public void onError(String errorMessage) {
                                    activity.showToast(errorMessage);
                                    DialogHelper.dismissAll();
                                }
                            };
                            ApiClient.getApiService().updateUserSocial(request).enqueue(new SocialLoginCallback(apiManager, callback, activity));
                            return;
                        }
                        // Main is started before finish so the user never lands on an empty stack.
                        LikeTracker.getInstance().trackClick("LoginCompleted");
                        activity.startMainActivity();
                        activity.finish();
                        DialogHelper.dismissAll();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Only USER_NOT_FOUND and PASSWORD_COMPARE_ERROR map to localized notices,
                        // matched ignoring case. Any other text is toasted as the server sent it.
                        if (errorMessage.equalsIgnoreCase("USER_NOT_FOUND")) {
                            DialogHelper.showSimpleNotice(activity,
                                    activity.getLocalizedString(R.string.vplate_login_login_dialog_user_not_found_main),
                                    activity.getLocalizedString(R.string.vplate_login_login_dialog_user_not_found_sub),
                                    activity.getLocalizedString(R.string.vplate_ok),
                                    null);
                        } else if (errorMessage.equalsIgnoreCase("PASSWORD_COMPARE_ERROR")) {
                            DialogHelper.showSimpleNotice(activity,
                                    activity.getLocalizedString(R.string.vplate_login_login_dialog_password_compare_error_main),
                                    activity.getLocalizedString(R.string.vplate_login_login_dialog_password_compare_error_sub),
                                    activity.getLocalizedString(R.string.vplate_ok),
                                    null);
                        } else {
                            activity.showToast(errorMessage);
                        }
                        DialogHelper.dismissAll();
                    }
                });
    }
}
