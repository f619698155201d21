package app.listener2;

import android.view.View;

import com.solsaza.vplate.app.activity.VplateLoginSignupActivity;

import app.api.ApiManager;
import app.dialog.DialogHelper;

/**
 * Sign-up errors: an e-mail that is already registered shows the "user exists" panel with its
 * login button; any other code is a toast.
 */
public class SignupCallback implements ApiManager.SignUpListener {
    public final VplateLoginSignupActivity activity;

    public SignupCallback(VplateLoginSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignupError(String errorCode) {
        DialogHelper.dismissAll();
        if (errorCode.equalsIgnoreCase("EMAIL_ALREADY_EXISTS")) {
            activity.binding.signUpEmailLayout.setVisibility(View.GONE);
            activity.binding.signUpPasswordLayout.setVisibility(View.GONE);
            activity.binding.userAlreadyExistBinding.getRoot().setVisibility(View.VISIBLE);
            activity.binding.userAlreadyExistBinding.button.setOnClickListener(new SignupClickListener(activity, 5));
        } else {
            activity.showToast(errorCode);
        }
    }
}
