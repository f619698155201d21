/*
 * Copies a new selection from the filter layout into slot 0 of selectedFilterLayout.
 * FreeFilterClickListener later reads back that slot when the user applies.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorFreeVideoFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

public class FreeVideoFilterSelectionListener implements VplateFilterFilterLayoutView.SelectionListener {
    public final VplateEditorFreeVideoFilterActivity activity;

    public FreeVideoFilterSelectionListener(VplateEditorFreeVideoFilterActivity vplateEditorFreeVideoFilterActivity) {
        this.activity = vplateEditorFreeVideoFilterActivity;
    }

    @Override
    public void onSelectionChanged(VplateFilterFilterLayoutView.FilterSelection filterSelection) {
        // Each change replaces slot 0 outright, so only the latest selection is kept.
        this.activity.binding.selectedFilterLayout.putFilter(0, filterSelection);
    }
}
