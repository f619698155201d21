/*
 * Handles the phone-verification screen's buttons by type. Type 0 goes back. Type 1 requests a
 * verification code for the full international number, under a wait dialog with a timeout. Any
 * other type sends that number together with the typed code for checking, under a plain wait
 * dialog. Each request is built from a data object and sent with enqueue through ApiClient's
 * service, and the result goes to a callback that holds ApiManager, a screen-side callback and the
 * activity.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserPhoneAuthRequestPhoneVerificationDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserPhoneAuthVerifyPhoneTokenDataObject;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;

import app.api.ApiManager;
import app.api.PhoneVerifyCallback;
import app.api2.ApiClient;
import app.dialog.DialogHelper;

public final class PhoneAuthClickListener implements View.OnClickListener {

    public final int type;
    public final VplateLoginPhoneAuthActivity activity;

    public PhoneAuthClickListener(VplateLoginPhoneAuthActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                VplateLoginPhoneAuthActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            case 1: {
                VplateLoginPhoneAuthActivity activity = this.activity;
                // The number includes the country code and a leading plus.
                String phoneNumber = activity.binding.phoneField.getCountryCodePicker().getFullNumberWithPlus();
                DialogHelper.showWaitWithTimeout(activity
                        , activity.getLocalizedString(R.string.vplate_login_phone_auth_dialog_request)
                        , null);
                // The next-screen value is sent to the server with the phone number. It is −1 when
                // the intent did not carry it.
                int intExtra = activity.getIntent()
                        .getIntExtra("LoginPhoneAuthNextActivity", -1);

                PhoneAuthCallback callback = new PhoneAuthCallback(activity);
                ApiManager apiManager = ApiManager.getInstance();
                VplateUserPhoneAuthRequestPhoneVerificationDataObject.Request request =
                        new VplateUserPhoneAuthRequestPhoneVerificationDataObject.Request(phoneNumber, intExtra);

                // The two callbacks share the simple name PhoneAuthCallback. The one in this
                // package is built above, and app.api.PhoneAuthCallback receives the response, so
                // its full name is written out.
                ApiClient.getApiService().requestPhoneVerification(request).enqueue(new app.api.PhoneAuthCallback(apiManager, callback, activity));
                return;
            }
            // Every type other than 0 and 1 checks a code. The code is taken from the code field's
            // getEditOne text, as typed.
            default: {
                VplateLoginPhoneAuthActivity activity = this.activity;
                String fullNumberWithPlus = activity.binding
                        .phoneField
                        .getCountryCodePicker()
                        .getFullNumberWithPlus();
                String text = activity.binding.codeField.getEditOne().getText().toString();
                // Unlike the request step, this wait dialog has no timeout.
                DialogHelper.showWait(activity);

                PhoneAuthErrorCallback callback = new PhoneAuthErrorCallback(activity);
                ApiManager apiManager1 = ApiManager.getInstance();
                VplateUserPhoneAuthVerifyPhoneTokenDataObject.Request request1 =
                        new VplateUserPhoneAuthVerifyPhoneTokenDataObject.Request(fullNumberWithPlus, text);

                // Verification results go through PhoneVerifyCallback to PhoneAuthErrorCallback.
                ApiClient.getApiService().verifyPhoneToken(request1).enqueue(new PhoneVerifyCallback(apiManager1, callback, activity));
                return;
            }
        }
    }
}
