/*
 * Dialog button handler that asks the system for the stored permissions. The list is copied into
 * an array and requested with code 10, so the outcome arrives in the activity's permission-result
 * callback.
 */
package permission;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.List;

public class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final TedPermissionActivity activity;

    public final List<String> permissions;

    public PermissionRequestListener(TedPermissionActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        androidx.core.app.ActivityCompat.requestPermissions(
                activity,
                permissions.toArray(new String[permissions.size()]),
                10
        );
    }
}
