/*
 * Adapts Android's cancel event to a DialogCancelCallback, handing it the holder's Dialog field
 * rather than the DialogInterface it receives; a null callback makes a cancel a no-op here.
 */
package app.dialog;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final DialogHelper.DialogHolder holder;
    public final DialogHelper.DialogCancelCallback callback;

    public DialogCancelListener(DialogHelper.DialogHolder holder, DialogHelper.DialogCancelCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (callback != null) {
            callback.onDialogCancelled(holder.dialog);
        }

    }
}
