/*
 * Receives the server verification result for an acknowledged purchase. On error it walks from the
 * PlanErrorCallback to its VerifyPlanListener, then to the PurchaseListener and its step, and
 * calls onFailure on that step's PaymentPlanPurchaseCallback with the message.
 */
package app.billing;

import app.api.ApiManager;
import logging.Logger;

public class VerifyPlanCallback implements ApiManager.AutoRenewCallback {

    public final BillingHelper.VerifyCallback callback;
    public final int planType;
    public final int period;

    public VerifyPlanCallback(BillingHelper helper, BillingHelper.VerifyCallback callback, int planType, int period) {
        this.callback = callback;
        this.planType = planType;
        this.period = period;
    }

    public void onError(String s) {
        Logger.log("verifyPaymentPlan() ... 02");
        PlanErrorCallback errorCallback = (PlanErrorCallback) callback;
        Logger.log("purchasePaymentPlan() ... 08");
        ((PaymentPlanPurchaseCallback) errorCallback.listener.purchaseListener.step.callback).onFailure(s);
    }

}
