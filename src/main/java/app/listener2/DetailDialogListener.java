/*
 * Confirm callback for the guest-login notice on the detail screen, and every confirm sends the
 * user to login.
 */
package app.listener2;

import android.app.Dialog;

import com.solsaza.vplate.app.activity.VplateDetailActivity;
import app.dialog.DialogHelper;

public final class DetailDialogListener implements DialogHelper.ConfirmCallback {
    public final int action;
    public final VplateDetailActivity detailActivity;

    public DetailDialogListener(VplateDetailActivity vplateDetailActivity, int n) {
        this.action = n;
        this.detailActivity = vplateDetailActivity;
    }

    @Override
    public final void onConfirmed(Dialog dialog) {
        // All four branches call startLogin, so the action numbers 0 to 3 from DetailClickListener
        // lead to the same result.
        switch (this.action) {
            case 0: {
                this.detailActivity.startLogin();
                return;
            }
            case 1: {
                this.detailActivity.startLogin();
                return;
            }
            case 2: {
                this.detailActivity.startLogin();
                return;
            }
            default: {
                this.detailActivity.startLogin();
                return;
            }
        }
    }
}
