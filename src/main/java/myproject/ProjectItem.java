/*
 * Wraps one project for the adapter, with a selection flag and a row type; only type 0 items hold
 * a project. When pollTask runs, it fetches the project on a background thread and copies
 * renderProgress. While an observer is set, it asks the observer's adapter to rebind on the
 * posting thread and re-posts itself every 3 s until progress reaches 100.
 */
package myproject;

import android.os.Handler;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectItemDataObject;

import app.api2.ApiClient;
import app.listener2.MyProjectFragment;

public class ProjectItem {
    public interface ProgressObserver {
    }

    public VplateProjectDataObject.Project project;
    public boolean selected;
    public int type = 0;

    public ProgressObserver observer;
    public Handler handler = new Handler();
    // Fetches the render progress in the background and keeps polling until it reaches 100
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            new Thread(new Runnable() {
                // Built when this Runnable is created, which happens on the thread running
                // pollTask, so its posts go back to that thread and not to the background thread.
                public Handler uiHandler = new Handler();
                @Override
                public void run() {

            try {
                // execute() blocks, which is why this runs on its own thread. Any exception ends
                // the polling, because the re-post below is then skipped.
                VplateProjectItemDataObject.Response response = ApiClient.getApiService().getProject(project._id).execute().body();
                if (response != null && response.isSuccess()) {
                    project.renderProgress = response.result.renderProgress;
                }

                if (observer != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A reload may have dropped the observer since this was posted.
                            if (observer != null) {
                                ((MyProjectFragment.ProgressObserverImpl) observer).section.adapter.notifyDataSetChanged();
                            }
                        }
                    });

                    // Polling also stops once the observer is cleared. An unsuccessful response
                    // still re-posts, keeping the old progress.
                    if (project.renderProgress != 100) {
                        handler.postDelayed(pollTask, 3000);
                    }
                }
            } catch (Exception ex) {
            }
                }
            }).start();

        } };


    public ProjectItem(VplateProjectDataObject.Project project, int type) {
        this.type = type;
        if (type == 0) {
            this.project = project;

            // A fresh item starts from 0, which the adapter shows as the standby text until a poll
            // brings a new value.
            if (project.renderProgress == 100) {
                project.renderProgress = 0;
            }
        }
    }
}
