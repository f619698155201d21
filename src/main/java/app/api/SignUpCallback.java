package app.api;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserSignUpDataObject;
import com.solsaza.vplate.app.activity.VplateLoginSignupActivity;

import app.analytics.LikeTracker;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.SignupCallback;
import app.listener2.SignupClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the sign-up call result. The view must be a SignupCallback, because every path casts it
 * and any other listener type throws ClassCastException.
 */
public class SignUpCallback implements Callback<VplateUserSignUpDataObject.Response> {

    public final BaseActivity presenter;
    public final ApiManager.SignUpListener view;

    public SignUpCallback(ApiManager owner, ApiManager.SignUpListener view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    /**
     * On a Throwable, this shows the generic network error and passes an empty code to
     * onSignupError, so an empty code means the server sent no code.
     */
    @Override
    public void onFailure(Call<VplateUserSignUpDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        ((SignupCallback) view).onSignupError("");
    }

    @Override
    public void onResponse(Call<VplateUserSignUpDataObject.Response> call, Response<VplateUserSignUpDataObject.Response> response) {
        // A refusal passes data.code to the view. When response.isSuccessful() is false, response.code() is
        // shown and the view gets an empty code.
        if (response.isSuccessful()) {
            VplateUserSignUpDataObject.Response data = response.body();
            if (data.isSuccess()) {
                VplateLoginSignupActivity activity = ((SignupCallback) view).activity;
                LikeTracker.getInstance().trackEvent("SignUpCompleted");
                // Switch to the completed step
                activity.binding.progressBar.setMax(3);
                // Max and progress both at 3 fill the bar to the last step before hideKeyboards
                // runs.
                activity.binding.progressBar.setProgress(3);
                activity.hideKeyboards();
                activity.binding.signUpPasswordLayout.setVisibility(View.GONE);
                // The completed step is the coupon panel, which stays hidden until now.
                activity.binding.couponInappBinding.getRoot().setVisibility(View.VISIBLE);
                activity.binding.couponInappBinding.loginButton.setOnClickListener(new SignupClickListener(activity, 6));
                // Hide the soft keyboard
                InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                KeyboardHelper.hideKeyboard(activity.binding.emailEdit, imm, 0);
                // The keyboard is hidden through the email field and the password field's inner
                // edit view. Flag 0 sets no extra hide conditions.
                imm.hideSoftInputFromWindow(activity.binding.passwordEdit.getEditOne().getWindowToken(), 0);
                DialogHelper.dismissAll();
            } else {
                ((SignupCallback) view).onSignupError(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.code());
            ((SignupCallback) view).onSignupError("");
        }
    }
}
