/*
 * Confirm handler for phone authentication notices. Mode 0 shows the verification layout and
 * relabels the phone field button with the send-again text. Mode 1 and every other mode finish the
 * screen with an OK result whose LoginPhoneAuthNextActivity extra is false.
 */
package app.listener2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.dialog.DialogHelper;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;

import java.util.Objects;

public final class PhoneAuthDialogListener implements DialogHelper.ConfirmCallback {
    public final int mode;
    public final PhoneAuthCallback owner;

    public PhoneAuthDialogListener(PhoneAuthCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onConfirmed(Dialog dialog) {
        switch (mode) {
            case 0: {
                PhoneAuthCallback owner = this.owner;
                // After this, the verify layout is visible and the button carries the send-again
                // label.
                owner.activity.binding.verifyLayout.setVisibility(View.VISIBLE);
                VplateLoginPhoneAuthActivity activity = owner.activity;
                activity.binding.phoneField.setButtonText(activity.getLocalizedString(R.string.vplate_login_phone_auth_btn_send_again));
                return;
            }
            case 1: {
            PhoneAuthCallback owner = this.owner;
            Objects.requireNonNull(owner);
            Intent intent = new Intent();
            // The extra is false on this path, and the caller reads it from the result.
            intent.putExtra("LoginPhoneAuthNextActivity", false);
            owner.activity.setResult(Activity.RESULT_OK, intent);
            owner.activity.finish();
            return;
        }
            // Reached by mode 2 from PhoneAuthCallback, with the same effect as mode 1.
            default: {
                PhoneAuthCallback owner = this.owner;
                Objects.requireNonNull(owner);
                Intent intent = new Intent();
                intent.putExtra("LoginPhoneAuthNextActivity", false);
                owner.activity.setResult(Activity.RESULT_OK, intent);
                owner.activity.finish();
                return;
            }
        }
    }
}
