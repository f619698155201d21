package app.push;

import android.app.Dialog;

import app.dialog.DialogHelper;
import app.listener2.BaseActivity;

/**
 * OK of the "project completed" message: the screen goes on to the user's projects.
 */
public final class ProjectCompletedListener implements DialogHelper.ConfirmCallback {
    public final BaseActivity activity;

    public ProjectCompletedListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        activity.onSessionReady();
    }
}
