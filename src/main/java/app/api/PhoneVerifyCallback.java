/*
 * Retrofit callback for the phone-token check that reports every outcome to the
 * PhoneAuthErrorCallback view. Transport failures and non-2xx responses first show a network error
 * through the presenter and then report an empty code. A 2xx body marked as failed reports its own
 * code. A success starts the token login through the session's loginHandler with a
 * PhoneAuthSessionListener on the same view.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserPhoneAuthVerifyPhoneTokenDataObject;

import app.listener2.BaseActivity;
import app.listener2.PhoneAuthSessionListener;
import app.listener2.PhoneAuthErrorCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.SessionManager;

/**
 * Handles the phone verification result. A verified code hands the server's idToken, with the push
 * token, to the phone-auth screen; every failure ends in onVerifyFailed.
 */
public class PhoneVerifyCallback implements Callback<VplateUserPhoneAuthVerifyPhoneTokenDataObject.Response> {

    public final BaseActivity presenter;
    public final PhoneAuthErrorCallback view;

    public PhoneVerifyCallback(ApiManager owner, PhoneAuthErrorCallback view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<VplateUserPhoneAuthVerifyPhoneTokenDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        view.onVerifyFailed("");
    }

    @Override
    public void onResponse(Call<VplateUserPhoneAuthVerifyPhoneTokenDataObject.Response> call, Response<VplateUserPhoneAuthVerifyPhoneTokenDataObject.Response> response) {
        // isSuccessful only covers HTTP status 200 to 299, and the body's isSuccess is a separate
        // check on the payload.
        if (response.isSuccessful()) {
            VplateUserPhoneAuthVerifyPhoneTokenDataObject.Response data = response.body();
            if (data.isSuccess()) {
                SessionManager.getInstance().loginHandler.requestToken(data.result.idToken, new PhoneAuthSessionListener(view));
            } else {
                view.onVerifyFailed(data.code);
            }
        } else {
            // The HTTP status code, for example 500, is passed on for display before the empty
            // failure code.
            presenter.showNetworkErrorCode(response.code());
            view.onVerifyFailed("");
        }
    }
}
