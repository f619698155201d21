/*
 * Click handler for the two buttons of the social-login dialog: it runs an optional callback, then
 * closes the shared dialog.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final DialogHelper.ConfirmCallback callback;

    public ButtonClickListener(DialogHelper.ConfirmCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Both kind values take the same steps. The callback gets null, not a Dialog, and the
        // static socialLoginDialog holder is dismissed whatever dialog the button sits in.
        switch (kind) {

            case 0:
                if (callback != null) {
                    callback.onConfirmed(null);
                }
                DialogHelper.socialLoginDialog.dismiss();
                break;
            default:
                if (callback != null) {
                    callback.onConfirmed(null);
                }
                DialogHelper.socialLoginDialog.dismiss();
        }
    }
}
