/*
 * Confirm handler for the large-card guest dialog; it opens the login screen through the adapter's
 * activity.
 */
package design.list;

import android.app.Dialog;

import app.dialog.DialogHelper;

public final class DesignDialogCallback implements DialogHelper.ConfirmCallback {
    public final int action;
    public final DesignAdapter adapter;

    @Override
    public final void onConfirmed(Dialog dialog) {
        // Case 0 and default make the same call, so the action code does not change the outcome.
        switch (action){
            case 0:
                this.adapter.activity.startLoginActivity();
                break;
            default:
                this.adapter.activity.startLoginActivity();
                break;
        }
    }

    public DesignDialogCallback(DesignAdapter adapter, int action) {
        this.action = action;

        this.adapter = adapter;
    }
}
