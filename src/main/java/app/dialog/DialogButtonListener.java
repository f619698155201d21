/*
 * Handles the ok and cancel buttons that DialogHolder.show wires up. It passes the holder's
 * current dialog to the optional callback, then dismisses the holder if its autoDismiss flag is
 * set.
 */
package app.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public final int kind;
    public final DialogHelper.DialogHolder holder;
    public final DialogHelper.ConfirmCallback callback;

    public DialogButtonListener(DialogHelper.DialogHolder holder, DialogHelper.ConfirmCallback callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 (ok) and kind 1 (cancel) run the same steps. The callback runs before dismiss, so
        // holder.dialog is still non-null when it is handed over.
        switch (kind) {

            case 0:
                if (callback != null) {
                    callback.onConfirmed(holder.dialog);
                }
                if (holder.autoDismiss) {
                    holder.dismiss();
                }
                break;
            default:
                if (callback != null) {
                    callback.onConfirmed(holder.dialog);
                }
                if (holder.autoDismiss) {
                    holder.dismiss();
                }

        }
    }
}
