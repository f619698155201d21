/*
 * Sends the user from an empty payment-history view to the main screen.
 */
package app.listener2;

import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;
import com.solsaza.vplate.app.component.VplateNoListView;

public class NoListListener implements VplateNoListView.ClickListener {
    public final VplateSettingPaymentHistoryActivity activity;

    public NoListListener(VplateSettingPaymentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(activity, VplateMainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task, so the main screen becomes
        // its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
