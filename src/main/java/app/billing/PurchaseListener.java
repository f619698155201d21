/*
 * Handles the store purchase result for one PurchasePlanStep. Errors and cancellations go straight
 * to the step's PaymentPlanPurchaseCallback. A successful purchase is acknowledged SKU by SKU
 * through the step's BillingHelper, and a VerifyPlanListener receives each acknowledgement outcome
 * and continues to server verification.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import logging.Logger;
import app.listener2.BaseActivity;

public class PurchaseListener implements BaseBillingClient.PurchaseListener {

    public final PurchasePlanStep step;

    public PurchaseListener(PurchasePlanStep step) {
        this.step = step;
    }

    @Override
    public void onPurchaseError(String message) {
        Logger.log("purchasePaymentPlan() ... 12");
        ((PaymentPlanPurchaseCallback) step.callback).onFailure(message);
    }

    @Override
    public void onPurchaseCancelled() {
        Logger.log("purchasePaymentPlan() ... 11");
        ((PaymentPlanPurchaseCallback) step.callback).onCancel();
    }

    @Override
    public void onPurchaseSuccess(Purchase purchase) {
        Logger.log("purchasePaymentPlan() ... 04");
        PurchasePlanStep step = this.step;
        BillingHelper helper = step.helper;
        BaseActivity activity = step.context;
        // One listener serves every SKU in this purchase, so all acknowledgement results for it
        // arrive at the same VerifyPlanListener.
        VerifyPlanListener listener = new VerifyPlanListener(this);
        Logger.log("acknowledgePaymentPlan() ... 00");
        if (purchase.getSkus().isEmpty()) {
            Logger.log("acknowledgePaymentPlan() ... 01 : [Err] Purchase is Empty");
            listener.onError("[Err] Purchase is Empty");
        } else {
            Logger.log("acknowledgePaymentPlan() ... 02");
            // Only a completed (not pending) purchase that is not yet acknowledged
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                Logger.log("acknowledgePaymentPlan() ... 03");
                for (String sku : purchase.getSkus()) {
                    Logger.log("acknowledgePaymentPlan() ... 04");
                    // The same purchase token goes with every SKU; for a purchase holding two
                    // SKUs, acknowledgePurchase runs twice with one token and one listener.
                    helper.acknowledgePurchase(activity, sku, purchase.getPurchaseToken(), listener);
                }
            }
        }
    }
}
