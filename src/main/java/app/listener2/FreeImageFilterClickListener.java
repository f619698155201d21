/*
 * Click handler for the free-image filter screen: mode 0 goes back, mode 1 resets the filter
 * layout to its default, and any other mode returns the chosen filter positions as an OK result
 * and closes the screen. The positions are read from slot 0 of the selected-filter layout, which
 * FreeImageFilterSelectionListener fills on each selection change.
 */
package app.listener2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateEditorFreeImageFilterActivity;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class FreeImageFilterClickListener implements View.OnClickListener {
    public final int mode;
    public final VplateEditorFreeImageFilterActivity activity;

    public FreeImageFilterClickListener(VplateEditorFreeImageFilterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                VplateEditorFreeImageFilterActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            case 1:
                activity.binding.filterLayout.selectDefault();
                return;
            default: {
                VplateEditorFreeImageFilterActivity activity = this.activity;
                Objects.requireNonNull(activity);
                Intent intent = new Intent();
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.clear();
                // An item must exist at index 0 of the selected layout. Each entry's position is
                // collected in list order.
                for (int i2 = 0; i2 < ((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilterLayout.getItems().get(0)).items.size(); i2++) {
                    arrayList.add(Integer.valueOf(((VplateFilterFilterLayoutView.FilterSelection) activity.binding.selectedFilterLayout.getItems().get(0)).items.get(i2).position));
                }
                // The positions are joined by AppUtils.joinIntegers and stored under the key "0",
                // produced by Integer.toString(0).
                intent.putExtra(Integer.toString(0), AppUtils.joinIntegers(arrayList));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
        }
    }
}
