/*
 * Handles the project tab's header buttons. On each click it looks up the section of the
 * fragment's current tab, so one listener follows tab switches and acts on that tab's adapter
 * only. Kind 0 toggles selection mode and kind 1 follows the header checkbox. Any other kind asks
 * for confirmation before a delete, and only if something is selected.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.R;

import app.dialog.DialogHelper;
import app.switchfns.SwitchAction;
import myproject.ProjectAdapter;
import myproject.ProjectItem;

/**
 * The project tab's header: 0 edit (select mode on or off), 1 select or unselect all, 2 delete
 * the selected projects after a confirm.
 */
public class TabClickListener implements View.OnClickListener {
    public final MyProjectFragment fragment;
    public final int kind;

    public TabClickListener(MyProjectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyProjectFragment.ProjectSection section = fragment.sections.get(fragment.currentTab);
        ProjectAdapter adapter = section.adapter;
        switch (kind) {
            case 0:
                adapter.setSelectionMode(!adapter.selectionMode);
                break;
            case 1:
                if (fragment.myProjectBinding.checkBox.isChecked()) {
                    // Projects waiting for or in rendering (status 1, 2) cannot be selected.
                    for (ProjectItem item : adapter.items) {
                        // Rows already selected are skipped, so pressing select-all again adds no
                        // duplicate ids to selectedIds.
                        if (item.type == 0 && item.project.status != 1 && item.project.status != 2 && !item.selected) {
                            item.selected = true;
                            adapter.selectedIds.add(item.project._id);
                        }
                    }
                    // A single full rebind after the loop redraws every changed check at once.
                    adapter.notifyDataSetChanged();
                    adapter.updateSelectionUi();
                } else {
                    adapter.clearSelection();
                }
                break;
            default:
                // With nothing selected the button does nothing and no dialog appears.
                if (adapter.getSelectedCount() > 0) {
                    BaseActivity activity = fragment.activity;
                    DialogHelper.showMessageWithButtons(activity, activity.getLocalizedString(R.string.vplate_label_delete),
                            activity.getLocalizedString(R.string.vplate_ok), activity.getLocalizedString(R.string.vplate_cancel),
                            new ProjectActionListener(section, 0), SwitchAction.INSTANCE);
                }
                break;
        }
    }
}
