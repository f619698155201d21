/*
 * Handles the reset-password API outcome for the reset screen. A not-found user switches the
 * screen to the not-found layout, the same-password code shows its own message, and any other
 * result is shown as is in a toast. DialogHelper dialogs are dismissed after every branch.
 */
package app.listener2;

import android.view.View;

import app.api.ApiManager;
import app.dialog.DialogHelper;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;

public class ResetPasswordCallback implements ApiManager.ReservedCallbackG {
    public final VplateLoginResetPasswordActivity activity;

    public ResetPasswordCallback(VplateLoginResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResetResult(String result) {
        // Codes are matched ignoring case, so user_not_found also takes this branch.
        if(result.equalsIgnoreCase("USER_NOT_FOUND")) {
            // Progress 3 of 3 marks the final step before the not-found layout replaces both
            // steps.
            activity.binding.progressBar.setMax(3);
            activity.binding.progressBar.setProgress(3);

            // The keyboard is hidden before the input layouts are removed from view.
            activity.hideKeyboards();

            activity.binding.resetPasswordCheckLayout.setVisibility(View.GONE);
            activity.binding.resetPasswordChangeLayout.setVisibility(View.GONE);
            activity.binding.userNotFoundLayout.getRoot().setVisibility(View.VISIBLE);
            // The button of the not-found layout gets a ResetPasswordClickListener with action 4.
            activity.binding.userNotFoundLayout.button.setOnClickListener(new ResetPasswordClickListener(activity, 4));
        } else if (result.equalsIgnoreCase("SAME_PASSWORD_ERROR")) {
            activity.showToastResource(R.string.vplate_login_same_password_error);
        } else {
            // An empty result shows nothing, because showToast ignores empty text.
            activity.showToast(result);
        }

        DialogHelper.dismissAll();
    }
}
