/*
 * Handles the reply to a password reset. On success it moves the reset screen to its final step:
 * the progress bar is full at 3 of 3, the change layout is swapped for the result layout, and the
 * keyboard is hidden from both password fields. It then rebinds the login button to a
 * ResetPasswordClickListener built with 5 and dismisses open dialogs. The success path casts the
 * view to app.listener2.ResetPasswordCallback to reach the activity.
 */
package app.api;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserResetPasswordDataObject;
import com.solsaza.vplate.app.activity.VplateLoginResetPasswordActivity;

import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.ResetPasswordClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reset-password result. The view must be a ResetPasswordResultListener. Every failure
 * ends in onResetResult: data.code for a refusal, an empty code for a Throwable or when
 * response.isSuccessful() is false.
 */
public class ResetPasswordCallback implements Callback<VplateUserResetPasswordDataObject.Response> {

    public final BaseActivity presenter;
    public final ApiManager.ReservedCallbackG view;

    public ResetPasswordCallback(ApiManager owner, ApiManager.ReservedCallbackG view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<VplateUserResetPasswordDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        view.onResetResult("");
    }

    @Override
    public void onResponse(Call<VplateUserResetPasswordDataObject.Response> call, Response<VplateUserResetPasswordDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateUserResetPasswordDataObject.Response data = response.body();
            if (data.isSuccess()) {
                // The fully qualified name is needed because this class has the same simple name
                // as the listener type.
                VplateLoginResetPasswordActivity activity = ((app.listener2.ResetPasswordCallback) view).activity;
                // Switch to the completed step
                activity.binding.progressBar.setMax(3);
                // Max and progress both at 3 mark the final step before hideKeyboards runs.
                activity.binding.progressBar.setProgress(3);
                activity.hideKeyboards();
                activity.binding.resetPasswordChangeLayout.setVisibility(View.GONE);
                activity.binding.resetPasswordResultLayout.setVisibility(View.VISIBLE);
                // Hide the soft keyboard
                InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                // Both password fields are passed, covering whichever of them held the keyboard.
                KeyboardHelper.hideKeyboard(activity.binding.loginEditPassword, imm, 0);
                KeyboardHelper.hideKeyboard(activity.binding.loginEditPasswordCheck, imm, 0);
                // Rebinding replaces the button's earlier click listener with one built with 5.
                activity.binding.loginButton.setOnClickListener(new ResetPasswordClickListener(activity, 5));
                DialogHelper.dismissAll();
            } else {
                view.onResetResult(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.code());
            view.onResetResult("");
        }
    }
}
