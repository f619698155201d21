/*
 * Drives a subscription-plan query once the billing client reports its state, and treats the
 * stored QueryCallback as a PlanQueryHandler in every branch. Errors go to its val$b through
 * onFailure. A cancellation shows a cancel toast on its val$a activity and then calls
 * val$b.onCancel. A client without subscription support gets the not-supported dialog instead.
 * When the client is ready, it asks the helper for "subs" SKU details and hands the loaded map to
 * val$b.onSuccess.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.R;

import logging.Logger;
import app.listener2.BaseActivity;

import java.util.HashMap;

public class PlanQueryCallback implements BaseBillingClient.ReadyListener {

    public final BillingHelper helper;
    public final BillingHelper.QueryCallback callback;


    public PlanQueryCallback(BillingHelper helper, BillingHelper.QueryCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onError(String message) {
        Logger.log("queryPaymentPlan() ... 07");
        PlanQueryHandler handler = (PlanQueryHandler) callback;
        Logger.log("queryPaymentPlan() ... 04");
        handler.val$b.onFailure(message);
    }

    @Override
    public void onCancel() {
        Logger.log("queryPaymentPlan() ... 06");
        PlanQueryHandler handler = (PlanQueryHandler) callback;
        Logger.log("queryPaymentPlan() ... 03");
        BaseActivity activity = handler.val$a;
        // The toast is shown first and val$b.onCancel is called after it. The SKU lookup's own
        // cancel path below runs the same two steps.
        activity.showToast(activity.resolveString(R.string.vplate_inapp_cancel));
        handler.val$b.onCancel();
    }

    @Override
    public void onReadyWithoutSubscriptions() {
        Logger.log("queryPaymentPlan() ... 01");
        PlanQueryHandler handler = (PlanQueryHandler) callback;
        Logger.log("queryPaymentPlan() ... 01");
        // With no subscription support, no SKU query runs; the not-supported dialog is shown.
        PurchaseManager.showSubscriptionsNotSupportedDialog(handler.this$0, handler.val$a);
    }

    @Override
    public void onReady() {
        Logger.log("queryPaymentPlan() ... 02");
        // The "subs" type limits the lookup to subscription SKUs. Its error and cancel outcomes
        // repeat the ready listener's own handling, so a failure before or during the lookup
        // reaches val$b the same way.
        helper.querySkuDetails("subs", new BaseBillingClient.SkuDetailsListener() {
            @Override
            public void onError(String message) {
                Logger.log("queryPaymentPlan() ... 05");
                PlanQueryHandler handler = (PlanQueryHandler) PlanQueryCallback.this.callback;
                Logger.log("queryPaymentPlan() ... 04");
                handler.val$b.onFailure(message);
            }

            @Override
            public void onCancel() {
                Logger.log("queryPaymentPlan() ... 04");
                PlanQueryHandler handler = (PlanQueryHandler) PlanQueryCallback.this.callback;
                Logger.log("queryPaymentPlan() ... 03");
                BaseActivity activity = handler.val$a;
                activity.showToast(activity.resolveString(R.string.vplate_inapp_cancel));
                handler.val$b.onCancel();
            }

            @Override
            public void onSkuDetailsLoaded(HashMap<String, SkuDetails> map) {
                Logger.log("queryPaymentPlan() ... 03");
                PlanQueryHandler handler = (PlanQueryHandler) PlanQueryCallback.this.callback;
                Logger.log("queryPaymentPlan() ... 02");
                // The map is passed on as received; an empty map still goes to onSuccess.
                handler.val$b.onSuccess(map);
            }
        });
    }
}
