/*
 * Makes both payment-plan adapters redraw their prices.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;

public class PaymentPlanRefreshTask implements Runnable {
    public final VplatePaymentPlanActivity activity;


    public PaymentPlanRefreshTask(VplatePaymentPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Either adapter may not exist yet. Null adapters are skipped, and the other still
        // refreshes.
        if (activity.monthlyAdapter != null) {
            activity.monthlyAdapter.refreshPrices();
        }
        if (activity.annualAdapter != null) {
            activity.annualAdapter.refreshPrices();
        }
    }
}
