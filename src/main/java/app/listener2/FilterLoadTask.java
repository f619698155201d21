package app.listener2;

import app.api.ApiManager;
import app.dialog.DialogHelper;

/**
 * Deletes the projects selected in the tab that is current when the delete is confirmed. All UI
 * work is posted with runOnUiThread, so run may execute on a background thread.
 */
public class FilterLoadTask implements Runnable {
    public final MyProjectFragment host;
    public final int tab;

    public FilterLoadTask(MyProjectFragment ProjectsFragment) {
        this.host = ProjectsFragment;
        this.tab = ProjectsFragment.currentTab;
    }

    @Override
    public void run() {
        this.host.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                DialogHelper.showWait(FilterLoadTask.this.host.activity);
            }
        });
        // Ids are walked from last to first. With nothing selected no delete runs, but the list is
        // still refreshed.
        int n = this.host.sections.get(this.tab).adapter.selectedIds.size();
        while (--n >= 0) {
            String string = this.host.sections.get(this.tab).adapter.selectedIds.get(n);
            // Every id reuses the manager's single projectDeleteTask, set up just before each
            // execute.
            ApiManager.ProjectDeleteTask projectDeleteTask = ApiManager.getInstance().projectDeleteTask;
            BaseActivity baseActivity = this.host.activity;
            // A deleted project's row is removed on the UI thread; each error is posted there as
            // a toast.
            ApiManager.ProjectDeleteCallback projectDeleteCallback = new ApiManager.ProjectDeleteCallback() {
                @Override
                public void onSuccess() {
                    FilterLoadTask.this.host.activity.runOnUiThread(
                            new ProjectRemoveTask(new ProjectRemoveRequest(FilterLoadTask.this, string)));
                }

                @Override
                public void onError(String message) {
                    FilterLoadTask.this.host.activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            FilterLoadTask.this.host.activity.showToast(message);
                        }
                    });
                }
            };
            projectDeleteTask.activity = baseActivity;
            projectDeleteTask.projectId = string;
            projectDeleteTask.callback = projectDeleteCallback;
            projectDeleteTask.execute();
        }
        this.host.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // This is posted after every delete has been started. It drops the selected items,
                // leaves select mode, refreshes and dismisses the wait dialog.
                MyProjectFragment.ProjectSection projectSection = FilterLoadTask.this.host.sections.get(FilterLoadTask.this.tab);
                projectSection.adapter.removeSelectedItems();
                projectSection.adapter.setSelectionMode(false);
                FilterLoadTask.this.host.refreshSections(1);
                DialogHelper.dismissAll();
            }
        });
    }

    /**
     * One deleted project: the task that deleted it and its id.
     */
    public static class ProjectRemoveRequest {
        public final FilterLoadTask task;
        public final String id;

        public ProjectRemoveRequest(FilterLoadTask task, String id) {
            this.task = task;
            this.id = id;
        }
    }
}
