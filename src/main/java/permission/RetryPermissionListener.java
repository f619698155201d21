/*
 * Dialog button handler that calls the activity's g method with false whenever any button of the
 * dialog is pressed, since neither the dialog nor the button is inspected.
 */
package permission;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.Deque;

public class RetryPermissionListener implements DialogInterface.OnClickListener {

    public final TedPermissionActivity activity;

    public RetryPermissionListener(TedPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Deque<PermissionCallback> callbacks = TedPermissionActivity.C;
        activity.g(false);
    }
}
