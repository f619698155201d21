/*
 * Handles the reply to a request for a phone verification code. On success it dismisses open
 * dialogs and shows a one-button notice that the code was sent; a PhoneAuthDialogListener built
 * with 0 handles that button. A refusal passes its code to showAuthError, and a transport failure
 * or non-2xx reply shows a network error and calls showAuthError with an empty code.
 */
package app.api;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserPhoneAuthRequestPhoneVerificationDataObject;

import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.PhoneAuthDialogListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneAuthCallback implements Callback<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> {

    public final BaseActivity presenter;
    /**
     * Must be an app.listener2.PhoneAuthCallback, since every path casts it; the full name avoids
     * a clash with this class's own simple name.
     */
    public final ApiManager.ReservedCallbackE view;

    public PhoneAuthCallback(ApiManager owner, ApiManager.ReservedCallbackE view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        ((app.listener2.PhoneAuthCallback) view).showAuthError("");
    }

    @Override
    public void onResponse(Call<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> call, Response<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response data = response.body();
            if (data.isSuccess()) {
                app.listener2.PhoneAuthCallback listener = (app.listener2.PhoneAuthCallback) view;
                DialogHelper.dismissAll();
                // Tell the user the verification code was sent
                BaseActivity activity = listener.activity;
                // The notice's message and button label both come from the activity's
                // getLocalizedString.
                DialogHelper.showSimpleNotice(activity, activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_sent), null,
                        listener.activity.getLocalizedString(R.string.vplate_ok), new PhoneAuthDialogListener(listener, 0));
            } else {
                ((app.listener2.PhoneAuthCallback) view).showAuthError(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.code());
            ((app.listener2.PhoneAuthCallback) view).showAuthError("");
        }
    }
}
