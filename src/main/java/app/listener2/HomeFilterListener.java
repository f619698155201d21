/*
 * Forwards each selection change from the filter view into the home filter screen's
 * selected-filter holder.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

public class HomeFilterListener implements VplateFilterFilterLayoutView.SelectionListener {
    public final VplateMainHomeFilterActivity activity;

    public HomeFilterListener(VplateMainHomeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(VplateFilterFilterLayoutView.FilterSelection selection) {
        // Every selection from this view is stored under key 3 of the screen's holder.
        activity.binding.selectedFilter.putFilter(3, selection);
    }
}
