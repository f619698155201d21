/*
 * Keeps the filter list in step when the selected-filter strip of the image filter screen changes.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorFreeImageFilterActivity;
import com.solsaza.vplate.app.component.FilterView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;

public class FilterSelectedListener implements VplateFilterSelectedFilterLayoutView.ItemChangeListener {

    public final VplateEditorFreeImageFilterActivity activity;

    public FilterSelectedListener(VplateEditorFreeImageFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChanged(int position, FilterView.FilterItem currentItem) {
        // Only strip position 0 acts; the list is updated at the item's own position field, not
        // the strip position, with false as the second argument.
        if (position == 0) {
            activity.binding.filterLayout.setItemSelected2(currentItem.position, false);
        }
    }
}
