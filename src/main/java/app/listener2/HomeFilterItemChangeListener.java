/*
 * Mirrors a change from the selected-filter layout back into the home filter activity: the type
 * code picks one of four filter views.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.solsaza.vplate.app.component.FilterView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;

public class HomeFilterItemChangeListener implements VplateFilterSelectedFilterLayoutView.ItemChangeListener {

    public final VplateMainHomeFilterActivity activity;
    public HomeFilterItemChangeListener(VplateMainHomeFilterActivity a) { activity = a; }

    @Override
    public void onItemChanged(int type, FilterView.FilterItem item) {
        // Types 0 to 3 pick category, style, ratio and sort, and any other type is ignored. For
        // example, type 2 with position 5 calls setItemSelected2(5, false) on the ratio filter.
        switch (type) {
            case 0: activity.binding.filterCategory.setItemSelected2(item.position, false); break;
            case 1: activity.binding.filterStyle.setItemSelected2(item.position, false); break;
            case 2: activity.binding.filterRatio.setItemSelected2(item.position, false); break;
            case 3: activity.binding.filterSort.setItemSelected2(item.position, false); break;
        }
    }
}
