/*
 * Removes one project from a section's adapter. It first drops the project's id from the selected
 * ids, then removes its row from the items, and then refreshes the selection UI.
 */
package app.listener2;

import myproject.ProjectAdapter;

import java.util.Objects;

public class ProjectRemoveTask implements Runnable {
    public final FilterLoadTask.ProjectRemoveRequest request;

    public ProjectRemoveTask(FilterLoadTask.ProjectRemoveRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        // The section is picked by the tab the removal started from, not by the tab that is
        // current when this runs.
        MyProjectFragment.ProjectSection section = request.task.host.sections.get(request.task.tab);
        String id = request.id;
        ProjectAdapter adapter = section.adapter;
        int index = 0;
        // The id match ignores case, and only the first match is removed.
        for (int i = 0; i < adapter.selectedIds.size(); i++) {
            if (adapter.selectedIds.get(i).equalsIgnoreCase(id)) {
                adapter.selectedIds.remove(i);
                break;
            }
        }
        for (; index < adapter.items.size(); index++) {
            // Rows are matched by exact id with Objects.equals. After a removal, positions from
            // index to the end are rebound: removing index 3 with 9 rows left rebinds 6 rows.
            if (Objects.equals(adapter.items.get(index).project._id, id)) {
                adapter.items.remove(index);
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(index, adapter.getItemCount() - index);
                break;
            }
        }
        adapter.updateSelectionUi();
    }
}
