/*
 * Stores the selection from the first filter layout in slot 0 of the selected filter view; the
 * second and third listeners use slots 1 and 2.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

public class HomeFilterFirstListener implements VplateFilterFilterLayoutView.SelectionListener {

    public final VplateMainHomeFilterActivity activity;

    public HomeFilterFirstListener(VplateMainHomeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(VplateFilterFilterLayoutView.FilterSelection selection) {
        activity.binding.selectedFilter.putFilter(0, selection);
    }
}
