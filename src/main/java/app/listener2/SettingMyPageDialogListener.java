/*
 * Confirm handler for dialogs on the my-page settings screen, chosen by an action index. Index 0
 * posts MyPageRunnable to a Handler and 1 sends a logout request to the server. Index 2 takes the
 * edited name as the new baseline and turns saving off, and any other index opens the channel
 * messenger.
 */
package app.listener2;

import android.app.Dialog;
import android.os.Handler;

import actions.MyPageRunnable;
import app.api.ApiManager;
import app.api.LogoutCallback;
import app.api2.ApiClient;
import app.dialog.DialogHelper;
import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

import java.util.Objects;

public final class SettingMyPageDialogListener implements DialogHelper.ConfirmCallback {
    public final int actionIndex;
    public final VplateSettingMyPageActivity activity;

    public SettingMyPageDialogListener(VplateSettingMyPageActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onConfirmed(Dialog dialog) {
        switch (this.actionIndex) {
            case 0:
                // A Handler built with no arguments binds to the calling thread's looper, so the
                // runnable runs after this callback returns. It needs a looper thread, such as the
                // main thread.
                Handler handler = new Handler();
                handler.post(new MyPageRunnable(this.activity));
                break;
            case 1:
                ApiManager apiManager = ApiManager.getInstance();
                MyPageLogoutCallback myPageCallback = new MyPageLogoutCallback(this.activity);
                Objects.requireNonNull(apiManager);
                // The logout call is enqueued asynchronously. LogoutCallback receives the manager,
                // the screen and MyPageLogoutCallback so it can act on the reply.
                ApiClient.getApiService().logout().enqueue(new LogoutCallback(apiManager, this.activity, myPageCallback));
                break;
            case 2:
                // The current text becomes the stored original name, and saving is disabled right
                // after.
                this.activity.originalUserName = this.activity.binding.nameEdit.getText().toString();
                this.activity.setSaveEnabled(false);
                break;
            default:
                this.activity.showChannelMessenger();
        }

    }
}
