/*
 * Finishes phone sign-in once the session layer reports back, reaching the activity through the
 * PhoneAuthErrorCallback it was built with. Errors and cancels both close dialogs and show the
 * incorrect-code notice. Success reads the entered number and the LoginPhoneAuthNextActivity extra
 * to choose the next step. It then passes the tokens on and finishes this activity.
 */
package app.listener2;

import android.app.Activity;
import android.content.Intent;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginFindEmailActivity;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;
import com.solsaza.vplate.app.activity.VplateLoginSignupActivity;
import app.dialog.DialogHelper;
import session.SessionManager;

public class PhoneAuthSessionListener implements SessionManager.SessionListener {

    public final PhoneAuthErrorCallback parent;

    public PhoneAuthSessionListener(PhoneAuthErrorCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(String reason) {
        DialogHelper.dismissAll();
        DialogHelper.showSimpleNotice(parent.activity,
                parent.activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_verify_code_incorrect_main),
                parent.activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_verify_code_incorrect_sub),
                parent.activity.getLocalizedString(R.string.vplate_ok),
                null);
    }

    /**
     * A cancel looks to the user exactly like a wrong code.
     */
    @Override
    public void onCancel() {
        DialogHelper.dismissAll();
        DialogHelper.showSimpleNotice(parent.activity,
                parent.activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_verify_code_incorrect_main),
                parent.activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_verify_code_incorrect_sub),
                parent.activity.getLocalizedString(R.string.vplate_ok),
                null);
    }

    @Override
    public void onSuccess(String idToken, String fcmToken) {
        VplateLoginPhoneAuthActivity activity = parent.activity;
        // Read before the switch but used only by the sign-up branch.
        String phoneNumber = activity.binding.phoneField.getCountryCodePicker().getFullNumberWithPlus();
        // 다음 화면: 0 회원가입, 1 이메일 찾기, 2 호출한 화면으로 결과 반환
        switch (activity.getIntent().getIntExtra("LoginPhoneAuthNextActivity", -1)) {
            case 0:
                Intent register = new Intent(activity, VplateLoginSignupActivity.class);
                register.putExtra("LoginPhoneIdToken", idToken);
                // Sign-up is the only target that also receives the push token and the phone
                // number.
                register.putExtra("LoginFcmToken", fcmToken);
                register.putExtra("LoginUserPhoneNumber", phoneNumber);
                activity.startActivity(register);
                activity.finish();
                break;

            case 1:
                Intent findEmail = new Intent(activity, VplateLoginFindEmailActivity.class);
                // Email lookup receives only the id token.
                findEmail.putExtra("LoginPhoneIdToken", idToken);
                activity.startActivity(findEmail);
                activity.finish();
                break;

            case 2:
                Intent resetPw = new Intent();
                // The result reuses the routing key as a boolean true flag next to the id token;
                // no screen is started, and the caller gets RESULT_OK.
                resetPw.putExtra("LoginPhoneAuthNextActivity", true);
                resetPw.putExtra("LoginPhoneIdToken", idToken);
                activity.setResult(Activity.RESULT_OK, resetPw);
                activity.finish();
                break;
        }
        // Runs for every value, including the -1 of a missing extra, which matches no case and
        // leaves the activity open.
        DialogHelper.dismissAll();
    }
}
