/*
 * Acts when the push-notification dialog in settings is confirmed. Action 0 sends the checkbox's
 * current state to the server, and any other action sets the checkbox back to checked.
 */
package app.listener2;

import android.app.Dialog;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdatePushDataObject;

import app.api.ApiManager;
import app.dialog.DialogHelper;

public final class UserInfoUpdateDialogAction implements DialogHelper.ConfirmCallback {
    @Override public void onConfirmed(Dialog dialog) {
        switch (action) {
            case 0: {
                // Failures come back as a toast through ProfileUpdateErrorHandler.
                ApiManager.getUserPushTask().execute(this.host.activity,
                        new VplateUserInfoUpdatePushDataObject.Request(this.host.binding.pushCheckBox.isChecked()), new ProfileUpdateErrorHandler(this.host));
                return;
            }
            default:
                host.binding.pushCheckBox.setChecked(true);
                return;
        }
    }
    public final SettingFragment host;
    public final int action;
    public UserInfoUpdateDialogAction(SettingFragment host, int action) { this.action = action; this.host = host; }
}
