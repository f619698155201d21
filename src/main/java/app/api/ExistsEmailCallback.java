/*
 * Handles the check of whether an email is registered in the password-reset flow. A success reply
 * starts phone authentication for a result, with the next-step extra set to 2 and request code
 * 1001. A refusal passes its code to the view, and a transport failure or non-2xx reply shows a
 * network error and passes an empty code.
 */
package app.api;

import android.content.Intent;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserExistsEmailDataObject;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;

import app.listener2.BaseActivity;
import app.listener2.ResetPasswordEmailListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExistsEmailCallback implements Callback<VplateUserExistsEmailDataObject.Response> {

    public final BaseActivity presenter;
    /**
     * Must be a ResetPasswordEmailListener for the success path, which casts it to reach its
     * activity.
     */
    public final ApiManager.ReservedCallbackX view;

    public ExistsEmailCallback(ApiManager owner, ApiManager.ReservedCallbackX view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<VplateUserExistsEmailDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        view.onEmailResult("");
    }

    @Override
    public void onResponse(Call<VplateUserExistsEmailDataObject.Response> call, Response<VplateUserExistsEmailDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateUserExistsEmailDataObject.Response data = response.body();
            if (data.isSuccess()) {
                // Continue with phone verification
                ResetPasswordEmailListener listener = (ResetPasswordEmailListener) view;
                Intent intent = new Intent(listener.activity, VplateLoginPhoneAuthActivity.class);
                intent.putExtra("LoginPhoneAuthNextActivity", 2);
                // The phone-auth result comes back to the activity's onActivityResult under
                // request code 1001.
                listener.activity.startActivityForResult(intent, 1001);
            } else {
                view.onEmailResult(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.code());
            view.onEmailResult("");
        }
    }
}
