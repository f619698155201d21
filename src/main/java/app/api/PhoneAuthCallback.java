package app.api;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserPhoneAuthRequestPhoneVerificationDataObject;

import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.PhoneAuthDialogListener;
import app.listener2.PhoneAuthRequestListener;
import kq.b_2;
import kq.d_2;
import kq.x_2;

/**
 * Handles the phone verification request result. The view must be a PhoneAuthRequestListener,
 * because every path casts it.
 */
public class PhoneAuthCallback implements d_2<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> {

    public final BaseActivity presenter;
    public final ApiManager.PhoneVerificationListener view;

    public PhoneAuthCallback(ApiManager owner, ApiManager.PhoneVerificationListener view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        ((PhoneAuthRequestListener) view).showAuthError("");
    }

    @Override
    public void b(b_2<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> call, x_2<VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response> response) {
        if (response.a()) {
            VplateUserPhoneAuthRequestPhoneVerificationDataObject.Response data = response.b;
            if (data.isSuccess()) {
                PhoneAuthRequestListener listener = (PhoneAuthRequestListener) view;
                // Open dialogs are dismissed before the alert is built, so the sent-code alert
                // appears after any open dialog closes.
                DialogHelper.dismissAll();
                // Tell the user the verification code was sent
                BaseActivity activity = listener.activity;
                // Both texts come from getLocalizedString on the same activity. The OK press is
                // handled by PhoneAuthDialogListener, built with the listener and 0.
                DialogHelper.showAlert(activity, activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_sent), null,
                        listener.activity.getLocalizedString(R.string.vplate_ok), new PhoneAuthDialogListener(listener, 0));
            } else {
                ((PhoneAuthRequestListener) view).showAuthError(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.a.t);
            ((PhoneAuthRequestListener) view).showAuthError("");
        }
    }
}
