/*
 * Static check for whether one permission is missing, returning true when it is denied.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public abstract class PermissionChecker {
    public static boolean isPermissionDenied(Context context, String permission) {

        boolean isGranted;

        // Overlay access is not a runtime permission, so checkSelfPermission cannot report it.
        // Settings.canDrawOverlays is used from API 23, and below that the permission counts as
        // granted. permission must be non-null, since equals is called on it.
        if (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isGranted = Settings.canDrawOverlays(context);
            } else {
                isGranted = true;
            }
        } else {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            } else {
                isGranted = true;
            }
        }

        return !isGranted;
    }

}
