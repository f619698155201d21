/*
 * Confirm handler for the empty payment-history view. It opens the payment plan screen and
 * finishes the history screen, so the history screen is no longer on the stack behind the plan
 * screen.
 */
package app.listener2;

import android.content.Intent;

import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;
import com.solsaza.vplate.app.component.VplateNoListView;

public class EmptyViewListener implements VplateNoListView.ClickListener {
    public final VplateSettingPaymentHistoryActivity activity;

    public EmptyViewListener(VplateSettingPaymentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(activity, VplatePaymentPlanActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
