/*
 * Forwards a selection change from the right filter grid into slot 1 of the selected-filter
 * layout, which the filter screen later reads back as the second result extra.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

public class FilterRightSelectListener implements VplateFilterFilterLayoutView.SelectionListener {

    public final VplateEditorBackgroundMusicChangeFilterActivity activity;

    public FilterRightSelectListener(VplateEditorBackgroundMusicChangeFilterActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(VplateFilterFilterLayoutView.FilterSelection selection) {

        activity.binding.selectedFilterLayout.putFilter(1, selection);
    }
}
