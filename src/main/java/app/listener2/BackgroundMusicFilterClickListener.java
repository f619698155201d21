/*
 * Click handler shared by the buttons of the background-music filter screen, where the type given
 * at construction picks the action: 0 goes back, 1 resets both the genre and mood filters to their
 * defaults, and any other value returns the chosen filters to the caller. The result carries,
 * under extras "0" and "1", the positions of the items in the first and second groups of the
 * selected-filter layout, each list joined by AppUtils.joinIntegers.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class BackgroundMusicFilterClickListener implements View.OnClickListener {
    public final int type;

    public final VplateEditorBackgroundMusicChangeFilterActivity activity;

    public BackgroundMusicFilterClickListener(VplateEditorBackgroundMusicChangeFilterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VplateEditorBackgroundMusicChangeFilterActivity backActivity = this.activity;
                backActivity.onBackPressed();
                break;
            case 1:
                this.activity.binding.filterGenre.selectDefault();
                this.activity.binding.filterMood.selectDefault();
                break;
            default:
                VplateEditorBackgroundMusicChangeFilterActivity resultActivity = this.activity;
                // A null activity fails here, before any intent is built.
                Objects.requireNonNull(resultActivity);
                Intent intent = new Intent();
                ArrayList<Integer> positions = new ArrayList<>();
                positions.clear();

                int i;
                // Group 0 of the selected-filter layout holds the genre picks, filled through
                // putFilter(0, ...) by the left selection listener.
                for(i = 0; i < ((VplateFilterFilterLayoutView.FilterSelection)this.activity.binding.selectedFilterLayout.getItems().get(0)).items.size(); ++i) {
                    positions.add(((VplateFilterFilterLayoutView.FilterSelection)this.activity.binding.selectedFilterLayout.getItems().get(0)).items.get(i).position);
                }

                intent.putExtra(Integer.toString(0), AppUtils.joinIntegers(positions));
                // Clearing lets the same list be reused for the second group; without it the mood
                // extra would also contain the genre positions.
                positions.clear();

                for(i = 0; i < ((VplateFilterFilterLayoutView.FilterSelection)this.activity.binding.selectedFilterLayout.getItems().get(1)).items.size(); ++i) {
                    positions.add(((VplateFilterFilterLayoutView.FilterSelection)this.activity.binding.selectedFilterLayout.getItems().get(1)).items.get(i).position);
                }

                intent.putExtra(Integer.toString(1), AppUtils.joinIntegers(positions));
                // -1 is Activity.RESULT_OK, so the caller gets the two extras only on this path;
                // the back path sets no result here.
                this.activity.setResult(-1, intent);
                this.activity.finish();
        }

    }
}
