/*
 * Dialog button handler that opens the system details screen for this app, where the user can
 * change its permissions. It starts that screen with request code 2000, so the result returns to
 * the TedPermissionActivity that created the handler.
 */
package permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.gun0912.tedpermission.TedPermissionActivity;

public class AppSettingsListener implements DialogInterface.OnClickListener {

    public final TedPermissionActivity activity;

    public AppSettingsListener(TedPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent appDetailIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI is package: followed by this app's package name, which decides whose
        // details page opens.
        appDetailIntent.setData(Uri.parse("package:" + activity.getPackageName()));

        activity.startActivityForResult(appDetailIntent, 2000);
    }
}
