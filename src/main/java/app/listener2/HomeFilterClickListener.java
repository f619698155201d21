/*
 * Click handler for the home filter screen, with the action number fixed at construction. Action 0
 * goes back. Action 1 resets the category, sort, style and ratio filters to their defaults. Any
 * other action collects the item positions of each of the four selection groups in selectedFilter.
 * It stores each group's serialized list in the result intent under keys "0" to "3", then returns
 * success and finishes.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;
import app.util.AppUtils;

import java.util.ArrayList;

public final class HomeFilterClickListener implements View.OnClickListener {
    public final int action;
    public final VplateMainHomeFilterActivity homeActivity;

    public HomeFilterClickListener(VplateMainHomeFilterActivity vplateMainHomeFilterActivity, int n) {
        this.action = n;
        this.homeActivity = vplateMainHomeFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.homeActivity.onBackPressed();
                return;
            }
            case 1: {
                VplateMainHomeFilterActivity activity = this.homeActivity;
                // All four filter views are reset together, and nothing is returned until the user
                // applies.
                activity.binding.filterCategory.selectDefault();
                activity.binding.filterSort.selectDefault();
                activity.binding.filterStyle.selectDefault();
                activity.binding.filterRatio.selectDefault();
                return;
            }
            default: {
                VplateMainHomeFilterActivity activity = this.homeActivity;
                Intent intent = new Intent();
                ArrayList<Integer> list = new ArrayList<>();
                list.clear();
                // Group 0 goes to key "0". Items at positions 1 and 3 give the list [1, 3].
                for (int i = 0; i < ((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilter.getItems().get(0)).items.size(); i++) {
                    list.add(((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilter.getItems().get(0)).items
                            .get(i).position);
                }
                intent.putExtra(Integer.toString(0), AppUtils.serializeList(list));
                // One list is reused for all four groups, so it is cleared before each. Without
                // the clears, key "1" would also carry group 0's positions.
                list.clear();
                // Groups 1, 2 and 3 are copied the same way into keys "1", "2" and "3", in group
                // order.
                for (int i = 0; i < ((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilter.getItems().get(1)).items.size(); i++) {
                    list.add(((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilter.getItems()
                            .get(1)).items.get(i).position);
                }
                intent.putExtra(Integer.toString(1), AppUtils.serializeList(list));
                list.clear();
                for (int i = 0; i < ((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilter.getItems().get(2)).items.size(); i++) {
                    list.add(((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilter.getItems()
                            .get(2)).items.get(i).position);
                }
                intent.putExtra(Integer.toString(2), AppUtils.serializeList(list));
                list.clear();
                for (int i = 0; i < ((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilter.getItems().get(3)).items.size(); i++) {
                    list.add(((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilter.getItems()
                            .get(3)).items.get(i).position);
                }
                // Every key is written even when its group is empty, so the caller always finds
                // four extras.
                intent.putExtra(Integer.toString(3), AppUtils.serializeList(list));
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
        }
    }
}
