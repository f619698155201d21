/*
 * Receives a permission request outcome: onGranted on success, or onDenied with the refused
 * permission names.
 */
package permission;

import java.util.List;

public interface PermissionCallback {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
