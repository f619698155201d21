/*
 * Inherits the static denial check unchanged and adds a DEFAULT_CODE constant of 0.
 */
package permission;

public class PermissionStatus extends PermissionChecker {
    public static final int DEFAULT_CODE = 0;

    public PermissionStatus() {
    }
}
