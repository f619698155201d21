/*
 * Confirm callback with no effect: the constructor drops its argument and onConfirmed does
 * nothing.
 */
package app.listener2;

import android.app.Dialog;

import app.dialog.DialogHelper;

public class EmptyDialogListener implements DialogHelper.ConfirmCallback {
    public EmptyDialogListener(DetailActivityListener activity) {
    }

    @Override
    public void onConfirmed(Dialog dialog) {
    }
}
