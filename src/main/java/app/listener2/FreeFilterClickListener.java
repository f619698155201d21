/*
 * Click handler for the free-video filter screen, with the action number fixed at construction.
 * Action 0 goes back and action 1 resets the filter layout to its default. Any other action
 * returns the chosen filters: it reads the first selection group of selectedFilterLayout, which
 * FreeVideoFilterSelectionListener fills. It puts their positions, serialized, into the result
 * intent under key "0" and then finishes.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateEditorFreeVideoFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;
import app.util.AppUtils;

import java.util.ArrayList;

public final class FreeFilterClickListener implements View.OnClickListener {
    public final int action;
    public final VplateEditorFreeVideoFilterActivity filterActivity;

    public FreeFilterClickListener(VplateEditorFreeVideoFilterActivity vplateEditorFreeVideoFilterActivity, int n) {
        this.action = n;
        this.filterActivity = vplateEditorFreeVideoFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.filterActivity.onBackPressed();
                return;
            }
            case 1: {
                this.filterActivity.binding.filterLayout.selectDefault();
                return;
            }
            default: {
                VplateEditorFreeVideoFilterActivity activity = this.filterActivity;
                Intent intent = new Intent();
                ArrayList<Integer> list = new ArrayList<>();
                list.clear();
                // Only group 0 is read. With chosen items at positions 2 and 5 the list becomes
                // [2, 5].
                for (int i = 0; i < ((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilterLayout.getItems().get(0)).items.size(); i++) {
                    list.add(((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilterLayout.getItems().get(0)).items
                            .get(i).position);
                }
                // Integer.toString(0) gives the extra key "0". The list is serialized by AppUtils
                // before it is stored.
                intent.putExtra(Integer.toString(0), AppUtils.serializeList(list));
                // -1 is Activity.RESULT_OK, so the caller receives the intent as a success.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
        }
    }
}
