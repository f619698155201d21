/*
 * Puts each filter selection change into slot 0 of the selected-filter layout.
 * FreeImageFilterClickListener reads the positions from that slot when the user confirms.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorFreeImageFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

public class FreeImageFilterSelectionListener implements VplateFilterFilterLayoutView.SelectionListener {
    public final VplateEditorFreeImageFilterActivity activity;

    public FreeImageFilterSelectionListener(VplateEditorFreeImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(VplateFilterFilterLayoutView.FilterSelection selection) {
        activity.binding.selectedFilterLayout.putFilter(0, selection);
    }
}
