/*
 * Listens for the billing product query on the payment-history screen. Failure and cancel close
 * every open dialog. Success marks the activity as loading and, if more history is available,
 * loads the next part of it.
 */
package app.listener2;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;

import app.billing.PurchaseManager;
import app.dialog.DialogHelper;

import java.util.HashMap;

public class PaymentHistoryCallback implements PurchaseManager.DesignQueryListener {

    public final VplateSettingPaymentHistoryActivity activity;

    public PaymentHistoryCallback(VplateSettingPaymentHistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(String errorMessage) {

        DialogHelper.dismissAll();
    }
    @Override
    public void onCancel() {

        DialogHelper.dismissAll();
    }

    @Override
    public void onSuccess(HashMap<String, SkuDetails> hashMap) {

        this.activity.isLoading = true;

        if (this.activity.hasMore) VplateSettingPaymentHistoryActivity.loadPaymentHistory(activity);
    }
}
