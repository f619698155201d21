package app.api;

import android.app.Activity;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserLogoutDataObject;

import app.listener2.BaseActivity;
import app.listener2.MyPageCallback2;
import kq.b_2;
import kq.d_2;
import kq.x_2;
import session.SessionManager;

/**
 * Handles the logout result. The view must be a MyPageCallback2, because every path casts it to
 * reach its activity.
 */
public class LogoutCallback implements d_2<VplateUserLogoutDataObject.Response> {

    public final BaseActivity presenter;
    public final ApiManager.LogoutListener view;
    public final ApiManager owner;

    public LogoutCallback(ApiManager owner, BaseActivity presenter, ApiManager.LogoutListener view) {
        this.owner = owner;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void a(b_2<VplateUserLogoutDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        ((MyPageCallback2) view).activity.showApiError("");
    }

    @Override
    public void b(b_2<VplateUserLogoutDataObject.Response> call, x_2<VplateUserLogoutDataObject.Response> response) {
        if (response.a()) {
            VplateUserLogoutDataObject.Response data = response.b;
            if (data.isSuccess()) {
                // Clear the stored tokens
                owner.saveRefreshToken(presenter, null);
                owner.saveAccessToken(presenter, null);
                Activity activity = ((MyPageCallback2) view).activity;
                // SessionManager.logout gets the activity before finish() is called on it.
                SessionManager.getInstance().logout(activity);
                activity.finish();
            } else {
                ((MyPageCallback2) view).activity.showApiError(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.a.t);
            ((MyPageCallback2) view).activity.showApiError("");
        }
    }
}
