/*
 * Forwards a selection change from the left filter grid into slot 0 of the selected-filter layout,
 * which the filter screen later reads back as the first result extra.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

public class FilterLeftSelectListener implements VplateFilterFilterLayoutView.SelectionListener {
    public final VplateEditorBackgroundMusicChangeFilterActivity activity;

    public FilterLeftSelectListener(VplateEditorBackgroundMusicChangeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(VplateFilterFilterLayoutView.FilterSelection selection) {
        this.activity.binding.selectedFilterLayout.putFilter(0, selection);
    }
}
