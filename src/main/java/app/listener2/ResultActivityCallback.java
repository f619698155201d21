/*
 * Receives the reply to a project status update on the result screen. An error is shown as a
 * toast. On success it logs a click event, then fetches the project itself through ApiManager's
 * shared project item task. ResultProjectCallback handles that fetch.
 */
package app.listener2;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateStatusDataObject;
import com.solsaza.vplate.app.activity.VplateResultActivity;
import app.analytics.LikeTracker;
import app.api.ApiManager;

public class ResultActivityCallback implements ApiManager.ProjectStatusCallback {
    public final VplateResultActivity activity;

    public ResultActivityCallback(VplateResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public void onError(String string) {
        this.activity.showToast(string);
    }

    @Override
    public void onSuccess(VplateProjectUpdateStatusDataObject.Response response) {
        // The event name is passed exactly as written.
        LikeTracker.getInstance().trackClick("RenderredConfirmClicked");
        VplateResultActivity activity = this.activity;
        // The task is a shared object set up by field assignment, so the activity, the project id
        // and the callback are all set before execute().
        ApiManager.ProjectItemTask task = ApiManager.getInstance().projectItemTask;
        task.activity = activity;
        task.projectId = activity.projectId;
        task.callback = new ResultProjectCallback(activity);
        task.execute();
    }
}
