/*
 * Handles the social-login reply. On success it records a "LoginCompleted" event, starts the main
 * screen, finishes the login activity and dismisses open dialogs. A refusal passes its code to the
 * view. A transport failure or non-2xx reply shows a network error and an empty API error on the
 * activity, then dismisses dialogs.
 */
package app.api;

import android.content.Intent;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserSocialDataObject;
import com.solsaza.vplate.app.activity.VplateMainActivity;

import app.analytics.LikeTracker;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the social-login result. Errors reach the login activity (presenter) and the view's
 * onError.
 */
public class SocialLoginCallback implements Callback<VplateUserSocialDataObject.Response> {

    public final BaseActivity presenter;
    public final ApiManager.SocialLoginListener view;

    public SocialLoginCallback(ApiManager owner, ApiManager.SocialLoginListener view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<VplateUserSocialDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        // An empty code marks a failure that carried no server-sent code.
        presenter.showApiError("");
        DialogHelper.dismissAll();
    }

    @Override
    public void onResponse(Call<VplateUserSocialDataObject.Response> call, Response<VplateUserSocialDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateUserSocialDataObject.Response data = response.body();
            if (data.isSuccess()) {
                LikeTracker tracker = LikeTracker.getInstance();
                // The presenter is itself the login activity that starts the main screen and is
                // then finished.
                BaseActivity activity = presenter;
                tracker.trackEvent("LoginCompleted");
                // Open the main screen as a fresh task
                Intent intent = new Intent(activity, VplateMainActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back
                // from the main screen does not return to login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                // Dialogs are dismissed on every path except a refused login, which only calls
                // onError.
                DialogHelper.dismissAll();
            } else {
                view.onError(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.code());
            presenter.showApiError("");
            DialogHelper.dismissAll();
        }
    }
}
