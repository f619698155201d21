/*
 * Keeps the filter layout in step when a chosen filter changes in the selected-filter view.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorFreeVideoFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;
import com.solsaza.vplate.app.component.FilterView;

public class SelectedFilterItemListener implements VplateFilterSelectedFilterLayoutView.ItemChangeListener {
    public final VplateEditorFreeVideoFilterActivity activity;

    public SelectedFilterItemListener(VplateEditorFreeVideoFilterActivity vplateEditorFreeVideoFilterActivity) {
        this.activity = vplateEditorFreeVideoFilterActivity;
    }

    @Override
    public void onItemChanged(int n, FilterView.FilterItem filterItem) {
        // Only slot 0 is handled. For that slot the item's position is deselected in filterLayout,
        // and changes in other slots are ignored.
        if (n == 0) {
            this.activity.binding.filterLayout.setItemSelected2(filterItem.position, false);
        }
    }
}
