/*
 * Confirm callback that drops its PurchaseManager argument and takes no action when the dialog is
 * confirmed.
 */
package app.billing;

import android.app.Dialog;

import app.dialog.DialogHelper;

public class DialogDismissListener implements DialogHelper.ConfirmCallback {

    public DialogDismissListener(PurchaseManager manager) {
    }

    @Override
    public void onConfirmed(Dialog dialog) {
    }
}
