package app.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateLoginEmailLoginActivity;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;

import app.dialog.DialogHelper;

/**
 * A button of the choice offered when a social account has no user yet. With a token it is "login
 * with e-mail": e-mail login links the social account (channel, token) afterwards. Without one it
 * is "sign up": phone verification for sign-up.
 */
public final class SocialLoginSelectListener implements DialogHelper.ConfirmCallback {
    public final Activity activity;
    public final String channel;
    public final String token;

    public SocialLoginSelectListener(Activity activity, String channel, String token) {
        this.activity = activity;
        this.channel = channel;
        this.token = token;
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        Intent intent;
        if (token == null) {
            intent = new Intent(activity, VplateLoginPhoneAuthActivity.class);
            intent.putExtra("LoginPhoneAuthNextActivity", 0);
        } else {
            intent = new Intent(activity, VplateLoginEmailLoginActivity.class);
            intent.putExtra("LoginChannel", channel);
            intent.putExtra("LoginIdToken", token);
        }
        activity.startActivity(intent);
    }
}
