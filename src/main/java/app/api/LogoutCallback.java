/*
 * Handles the logout reply. On success it clears the stored refresh and access tokens through
 * ApiManager, ends the session for the view's activity and finishes that activity. A refusal shows
 * the server's code through the activity's showApiError. A transport failure or non-2xx reply
 * shows a network error, then an API error with an empty code.
 */
package app.api;

import android.app.Activity;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserLogoutDataObject;

import app.listener2.BaseActivity;
import app.listener2.MyPageLogoutCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.SessionManager;

/**
 * Handles the logout result. The view must be a MyPageLogoutCallback, because every path casts it to
 * reach its activity.
 */
public class LogoutCallback implements Callback<VplateUserLogoutDataObject.Response> {

    public final BaseActivity presenter;
    public final ApiManager.ReservedCallbackD view;
    /**
     * Kept so a successful logout can clear both tokens through it, passing presenter as the first
     * argument.
     */
    public final ApiManager owner;

    public LogoutCallback(ApiManager owner, BaseActivity presenter, ApiManager.ReservedCallbackD view) {
        this.owner = owner;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onFailure(Call<VplateUserLogoutDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        ((MyPageLogoutCallback) view).activity.showApiError("");
    }

    @Override
    public void onResponse(Call<VplateUserLogoutDataObject.Response> call, Response<VplateUserLogoutDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateUserLogoutDataObject.Response data = response.body();
            if (data.isSuccess()) {
                // Clear the stored tokens
                owner.saveRefreshToken(presenter, null);
                owner.saveAccessToken(presenter, null);
                // The activity is taken from the view, not from presenter, for both the session
                // logout and finish.
                Activity activity = ((MyPageLogoutCallback) view).activity;
                SessionManager.getInstance().logout(activity);
                activity.finish();
            } else {
                ((MyPageLogoutCallback) view).activity.showApiError(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.code());
            ((MyPageLogoutCallback) view).activity.showApiError("");
        }
    }
}
