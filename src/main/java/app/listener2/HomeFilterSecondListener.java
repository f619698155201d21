/*
 * Stores the selection from the second filter layout in slot 1 of the selected filter view; the
 * first and third listeners use slots 0 and 2.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

public class HomeFilterSecondListener implements VplateFilterFilterLayoutView.SelectionListener {

    public final VplateMainHomeFilterActivity activity;

    public HomeFilterSecondListener(VplateMainHomeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(VplateFilterFilterLayoutView.FilterSelection selection) {
        activity.binding.selectedFilter.putFilter(1, selection);
    }
}
