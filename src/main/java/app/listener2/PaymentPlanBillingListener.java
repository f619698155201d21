/*
 * Reacts to the billing product query on the payment-plan screen.
 */
package app.listener2;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;

import java.util.HashMap;

import app.billing.PurchaseManager;
import app.dialog.DialogHelper;

public class PaymentPlanBillingListener implements PurchaseManager.QueryResultListener {
    public final VplatePaymentPlanActivity activity;


    public PaymentPlanBillingListener(VplatePaymentPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        DialogHelper.dismissAll();
    }

    @Override
    public void onCancel() {
        DialogHelper.dismissAll();
    }

    @Override
    public void onSuccess(HashMap<String, SkuDetails> skuDetailsHashMap) {
        DialogHelper.dismissAll();
        // Price refresh needs both the SKU details and the plan data. This callback runs it only
        // when isPlanLoaded is already true.
        activity.isSkuLoaded = true;

        if (activity.isPlanLoaded) {
            // runOnUiThread runs the refresh at once when called on the UI thread, and otherwise
            // posts it there.
            activity.runOnUiThread(new PaymentPlanRefreshTask(activity));
        }
    }
}
