/*
 * Dialog button handler that opens the system screen for the draw-over-other-apps permission,
 * starting it with request code 31 so the result returns to the activity.
 */
package permission;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.gun0912.tedpermission.TedPermissionActivity;

public class OverlayPermissionListener implements DialogInterface.OnClickListener {

    public final TedPermissionActivity activity;

    public OverlayPermissionListener(TedPermissionActivity activity) {
        this.activity = activity;
    }

    /**
     * ACTION_MANAGE_OVERLAY_PERMISSION exists from API 23; this annotation records that level for
     * lint and adds no runtime check.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The URI uses the package scheme with activity.v as its scheme-specific part.
        Uri uri = Uri.fromParts("package", activity.v, null);
        final Intent localIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        activity.startActivityForResult(localIntent, 31);
    }
}
