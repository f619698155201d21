/*
 * Dialog button handler that passes the rejected permission list it was built with to the
 * activity's i method; which button was pressed is not checked.
 */
package permission;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.Deque;
import java.util.List;

public class RejectedPermissionListener implements DialogInterface.OnClickListener {

    public final TedPermissionActivity activity;

    public final List<String> rejected;

    public RejectedPermissionListener(TedPermissionActivity activity, List<String> rejected) {
        this.activity = activity;
        this.rejected = rejected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Deque<PermissionCallback> callbacks = TedPermissionActivity.C;
        activity.i(rejected);
    }
}
