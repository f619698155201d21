/*
 * Click handler for the free-image screen. Type 0 goes back, and any other type opens the image
 * filter screen for a result, passing the current sort option under extra "0".
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageFilterActivity;

import java.util.Objects;

public final class FreeImageClickListener implements View.OnClickListener {
    public final int type;
    public final VplateEditorFreeImageActivity activity;

    public FreeImageClickListener(VplateEditorFreeImageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VplateEditorFreeImageActivity backActivity = this.activity;
                backActivity.onBackPressed();
                break;
            default:
                VplateEditorFreeImageActivity filterActivity = this.activity;
                Objects.requireNonNull(filterActivity);
                Intent intent = new Intent(filterActivity, VplateEditorFreeImageFilterActivity.class);
                intent.putExtra(Integer.toString(0), filterActivity.sortOption);
                // Request code 6789 identifies this filter screen's reply when the result comes
                // back to the activity.
                filterActivity.startActivityForResult(intent, 6789);
        }
    }
}
