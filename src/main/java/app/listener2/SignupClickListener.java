/*
 * Handles clicks on the sign-up screen, with the action picked by the type fixed at construction.
 * Type 3 moves from the e-mail step to the password step and wires the password button to a new
 * type-4 listener, so the request can only be sent after that step is shown. Type 4 shows a wait
 * dialog and enqueues the sign-up, and SignupCallback reports errors back to the same activity.
 * Type 5 is the button SignupCallback installs when the e-mail already exists.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserSignUpDataObject;
import com.solsaza.vplate.app.activity.VplateLoginSignupActivity;

import app.api.ApiManager;
import app.api.SignUpCallback;
import app.api2.ApiClient;
import app.dialog.DialogHelper;

/**
 * Click handler for sign-up, chosen by type: 0 goes back, 1 and 2 toggle password visibility, 3
 * goes on to the password step, 4 signs up, 5 returns to login and 6 leaves the completed
 * sign-up for the main screen.
 */
public final class SignupClickListener implements View.OnClickListener {
    public final int type;
    public final VplateLoginSignupActivity activity;

    public SignupClickListener(VplateLoginSignupActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
            case 2:
                // Both fields flip together: input type 1 shows the text, 129 masks it.
                activity.flag = !activity.flag;
                // activity.flag true means the text is shown, and the same value turns both eye
                // icons gray.
                int inputType = activity.flag ? 1 : 129;
                activity.binding.passwordEdit.getEditOne().setInputType(inputType);
                activity.binding.passwordCheckEdit.getEditOne().setInputType(inputType);
                activity.binding.passwordEdit.getPwdCheck().setGrayIcon(activity.flag);
                activity.binding.passwordCheckEdit.getPwdCheck().setGrayIcon(activity.flag);
                break;
            case 3:
                // Step 2: the password and its re-entry.
                activity.binding.progressBar.setMax(3);
                // The bar reads 2 of 3 for this step.
                activity.binding.progressBar.setProgress(2);
                activity.hideKeyboards();
                activity.binding.signUpEmailLayout.setVisibility(View.GONE);
                activity.binding.signUpPasswordLayout.setVisibility(View.VISIBLE);
                // The same watcher goes on both fields, so either edit re-runs the activity's
                // check on the pair.
                activity.binding.passwordEdit.getEditOne().addTextChangedListener(activity.passwordWatcher);
                activity.binding.passwordCheckEdit.getEditOne().addTextChangedListener(activity.passwordWatcher);
                // The button starts disabled on entering the step.
                activity.binding.passwordButton.setDisable(true);
                activity.binding.passwordButton.setOnClickListener(new SignupClickListener(activity, 4));
                break;
            case 4:
                // The wait dialog stays up until the request's outcome arrives; SignupCallback's
                // error path closes it through DialogHelper.dismissAll.
                DialogHelper.showWait(activity);
                // The phone verification's ID token, number and push token come from phone auth.
                VplateUserSignUpDataObject.Request request = new VplateUserSignUpDataObject.Request("email",
                        activity.getIntent().getStringExtra("LoginPhoneIdToken"),
                        EditTextUtils.getText2(activity.binding.emailEdit),
                        EditTextUtils.getText2(activity.binding.passwordEdit),
                        activity.getIntent().getStringExtra("LoginUserPhoneNumber"),
                        activity.getIntent().getStringExtra("LoginFcmToken"));
                // SignUpCallback wraps ApiManager together with a SignupCallback for this
                // activity, so an error such as EMAIL_ALREADY_EXISTS reaches onSignupError here.
                ApiClient.getApiService().signUp(request).enqueue(new SignUpCallback(ApiManager.getInstance(), new SignupCallback(activity), activity));
                break;
            case 5:
                activity.startLoginActivity();
                activity.finish();
                break;
            // Type 6, and any type other than 0 to 5, lands here and opens the main screen.
            default:
                activity.startMainActivity();
                activity.finish();
        }
    }
}
