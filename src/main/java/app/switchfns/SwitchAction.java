package app.switchfns;

import android.app.Dialog;

import app.dialog.DialogHelper;

/**
 * A dialog button that does nothing more: the dialog closes itself after its callback. The
 * holders beside this class (DispatchFunction, DispatchFactory, SwitchCallback, SwitchHandler)
 * hand out the same callback under the names their callers use.
 */
public final class SwitchAction implements DialogHelper.ConfirmCallback {
    public static final SwitchAction INSTANCE = new SwitchAction();
    public static final SwitchAction CANCEL_CALLBACK = INSTANCE;
    public static final SwitchAction DEFAULT_ACTION = INSTANCE;
    public static final SwitchAction DIALOG_CALLBACK = INSTANCE;
    public static final SwitchAction DISMISS_ACTION = INSTANCE;
    public static final SwitchAction KIND_DEFAULT = INSTANCE;

    private SwitchAction() {
    }

    @Override
    public void onConfirmed(Dialog dialog) {
    }
}
