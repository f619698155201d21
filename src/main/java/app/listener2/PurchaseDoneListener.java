/*
 * After a purchase, opens the editor for the project whose id came in this screen's intent, then
 * finishes this screen so it is not left behind the editor.
 */
package app.listener2;

import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateDetailPurchaseDoneActivity;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import app.action.ActionDispatcher;

public class PurchaseDoneListener implements ActionDispatcher.ActionCallback {
    public final VplateDetailPurchaseDoneActivity activity;

    public PurchaseDoneListener(VplateDetailPurchaseDoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(activity, VplateEditorActivity.class);
        // ProjectId is forwarded unchanged. If the starting intent lacks it, getStringExtra
        // returns null and the editor receives a null id.
        intent.putExtra("ProjectId", activity.getIntent().getStringExtra("ProjectId"));
        activity.startActivity(intent);
        activity.finish();
    }
}
