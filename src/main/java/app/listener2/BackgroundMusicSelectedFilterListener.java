/*
 * Keeps the two filter grids in step with the selected-filter strip: when the strip reports a
 * change for group id 0 or 1, the genre or mood item at the same position is marked unselected.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeFilterActivity;
import com.solsaza.vplate.app.component.FilterView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;

public class BackgroundMusicSelectedFilterListener implements VplateFilterSelectedFilterLayoutView.ItemChangeListener {

    public final VplateEditorBackgroundMusicChangeFilterActivity activity;

    public BackgroundMusicSelectedFilterListener(VplateEditorBackgroundMusicChangeFilterActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemChanged(int id, FilterView.FilterItem item) {

        // Ids other than 0 and 1 are ignored.
        switch (id) {

            case 0: this.activity.binding.filterGenre.setItemSelected2(item.position, false); break;
            case 1: this.activity.binding.filterMood.setItemSelected2(item.position, false); break;
        }
    }
}
