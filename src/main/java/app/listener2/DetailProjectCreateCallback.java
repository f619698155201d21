/*
 * Action run from the detail screen to create a project from the design it shows. It fills the
 * shared project-create task held by ApiManager with this activity, a request built from the
 * activity's design id and an error callback that toasts the message, then runs the task.
 */
package app.listener2;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectCreateDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;

import app.action.ActionDispatcher;
import app.api.ApiManager;

public class DetailProjectCreateCallback implements ActionDispatcher.ActionListener {

    public final VplateDetailActivity activity;

    public DetailProjectCreateCallback(VplateDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAction() {

        ApiManager.ProjectCreateTask projectCreateTask = ApiManager.getInstance().projectCreateTask;
        VplateDetailActivity detailActivity = this.activity;
        VplateProjectCreateDataObject.Request request = new VplateProjectCreateDataObject.Request(detailActivity.designId);
        // Only onError is overridden in this anonymous callback.
        ApiManager.ProjectCreateCallback callback = new ApiManager.ProjectCreateCallback() {

            @Override
            public void onError(String errorMessage) {

                DetailProjectCreateCallback.this.activity.showToast(errorMessage);
            }
        };
        // These fields must be set before the request, because the response callback is built from
        // this task. Each call overwrites the previous values.
        projectCreateTask.activity = detailActivity;
        projectCreateTask.request = request;
        projectCreateTask.callback = callback;
        projectCreateTask.execute();
    }
}
