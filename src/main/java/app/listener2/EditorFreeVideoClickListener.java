/*
 * One listener class serves two buttons of the free-video editor, chosen by the type passed in: 0
 * goes back, and any other value opens the filter screen for a result.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoFilterActivity;

public final class EditorFreeVideoClickListener implements View.OnClickListener {
    public final int type;
    public final VplateEditorFreeVideoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                VplateEditorFreeVideoActivity activity = this.activity;
                activity.onBackPressed();
                break;
            default:
                VplateEditorFreeVideoActivity activity1 = this.activity;
                Intent intent = new Intent(activity1, VplateEditorFreeVideoFilterActivity.class);
                // The current sort option travels under the extra key "0", and the reply returns
                // to the activity's onActivityResult with request code 6789.
                intent.putExtra(Integer.toString(0), activity1.sortOption);
                activity1.startActivityForResult(intent, 6789);
                break;
        }
    }

    public EditorFreeVideoClickListener(VplateEditorFreeVideoActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
