/*
 * Receives the result of the subscribe-make request that PurchasePlanStep starts in invoice mode.
 * On error it casts its callback to InvoicePlanListener and passes the message to that step's
 * PaymentPlanPurchaseCallback through onFailure.
 */
package app.billing;

import app.api.ApiManager;
import logging.Logger;

public class InvoiceResultCallback implements ApiManager.SubscribeMakeCallback {

    public final BillingHelper.InvoiceCallback callback;

    public InvoiceResultCallback(BillingHelper helper, BillingHelper.InvoiceCallback callback) {
        this.callback = callback;
    }


    public void onError(String s) {
        Logger.log("invoicePaymentPlan() ... 02");
        InvoicePlanListener listener = (InvoicePlanListener) this.callback;
        Logger.log("purchasePaymentPlan() ... 16");
        ((PaymentPlanPurchaseCallback) listener.step.callback).onFailure(s);
    }

}
