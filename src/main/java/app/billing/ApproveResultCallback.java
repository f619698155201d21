/*
 * Reports a failed plan-approval API call back to the purchase flow. onError casts its stored
 * callback to ApprovePlanCallback and follows listener, then step, then callback to reach the
 * PaymentPlanPurchaseCallback. That callback receives the error text through onFailure.
 */
package app.billing;

import app.api.ApiManager;
import logging.Logger;

public class ApproveResultCallback implements ApiManager.SubscribeApproveCallback {

    public final BillingHelper.ApproveCallback callback;
    public final int planType;
    public final int period;

    public ApproveResultCallback(BillingHelper helper, BillingHelper.ApproveCallback callback, int planType, int period) {
        this.callback = callback;
        this.planType = planType;
        this.period = period;
    }

    public void onError(String s) {
        Logger.log("approvePaymentPlan() ... 02");
        ApprovePlanCallback approveCallback = (ApprovePlanCallback) this.callback;
        Logger.log("purchasePaymentPlan() ... 15");
        ((PaymentPlanPurchaseCallback) approveCallback.listener.step.callback).onFailure(s);
    }

}
