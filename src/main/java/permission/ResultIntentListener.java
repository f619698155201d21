/*
 * Dialog button handler that starts the intent given at construction for a result, using request
 * code 30 so the outcome comes back to the TedPermissionActivity.
 */
package permission;

import android.content.DialogInterface;
import android.content.Intent;

import com.gun0912.tedpermission.TedPermissionActivity;

public class ResultIntentListener implements DialogInterface.OnClickListener {

    public final TedPermissionActivity activity;

    public final Intent intent;

    public ResultIntentListener(TedPermissionActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(intent, 30);
    }
}
