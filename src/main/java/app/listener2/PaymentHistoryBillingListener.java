/*
 * Reacts to the billing product query on the payment-history screen.
 */
package app.listener2;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;

import java.util.HashMap;

import app.billing.PurchaseManager;
import app.dialog.DialogHelper;

public class PaymentHistoryBillingListener implements PurchaseManager.QueryResultListener {
    public final VplateSettingPaymentHistoryActivity activity;

    public PaymentHistoryBillingListener(VplateSettingPaymentHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        // Failure and cancel only close the wait dialogs. The message is not shown.
        DialogHelper.dismissAll();
    }

    @Override
    public void onCancel() {
        DialogHelper.dismissAll();
    }

    @Override
    public void onSuccess(final HashMap<String, SkuDetails> skuDetailsHashMap) {
        // The SKU map is not read. Success sets hasMore and loads the payment history only while
        // the activity's isLoading is true.
        activity.hasMore = true;
        if (activity.isLoading) {
            VplateSettingPaymentHistoryActivity.loadPaymentHistory(activity);
        }
    }
}
