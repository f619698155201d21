/*
 * Stores the selection from the third filter layout in slot 2 of the selected filter view; the
 * first and second listeners use slots 0 and 1.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

public class HomeFilterThirdListener implements VplateFilterFilterLayoutView.SelectionListener {

    public final VplateMainHomeFilterActivity activity;

    public HomeFilterThirdListener(VplateMainHomeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(VplateFilterFilterLayoutView.FilterSelection selection) {
        activity.binding.selectedFilter.putFilter(2, selection);
    }
}
