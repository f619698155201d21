/*
 * Continues a purchase after store acknowledgement. Error and cancel outcomes go to the
 * PaymentPlanPurchaseCallback reached through purchaseListener.step. acknowledge() closes open
 * dialogs and shows the subscriptions-not-supported dialog. verify() sends the purchase to the
 * server through the auto-renew task. Apart from the product id and token, every value verify()
 * sends is read back from the PurchasePlanStep.
 */
package app.billing;

import com.solsaza.vplate.api.vplate.dataobject.VplateInAppAutoRenewingDataObject;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import logging.Logger;
import app.listener2.BaseActivity;

/**
 * Handles acknowledgement results for one purchase and starts server verification. Failures end at
 * the PaymentPlanPurchaseCallback owned by the originating PurchasePlanStep.
 */
public class VerifyPlanListener implements BillingHelper.AcknowledgeCallback {

    public final PurchaseListener purchaseListener;


    public VerifyPlanListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    @Override
    public void onError(String message) {
        Logger.log("purchasePaymentPlan() ... 10");
        ((PaymentPlanPurchaseCallback) purchaseListener.step.callback).onFailure(message);
    }

    @Override
    public void onCancel() {
        Logger.log("purchasePaymentPlan() ... 09");
        ((PaymentPlanPurchaseCallback) purchaseListener.step.callback).onCancel();
    }

    @Override
    public void acknowledge() {
        Logger.log("purchasePaymentPlan() ... 05");
        PaymentPlanPurchaseCallback handler = (PaymentPlanPurchaseCallback) purchaseListener.step.callback;
        Logger.log("purchasePaymentPlan() ... 03");
        DialogHelper.dismissAll();
        PurchaseManager.showSubscriptionsNotSupportedDialog(handler.manager, handler.activity);
    }

    @Override
    public void verify(String productId, String purchaseToken) {
        Logger.log("purchasePaymentPlan() ... 06");
        PurchasePlanStep step = purchaseListener.step;
        BillingHelper helper = step.helper;
        BaseActivity activity = step.context;
        int planType = step.planType;
        int period = step.period;
        int price = step.price;
        // A new PlanErrorCallback wraps this listener so that a verification failure can walk back
        // through purchaseListener to the step's callback.
        PlanErrorCallback errorCallback = new PlanErrorCallback(this);
        Logger.log("planType : " + planType + "\nperiod : " + period + "\nprice : " + price + "\nsku : " + productId);
        Logger.log("verifyPaymentPlan() ... 00");
        // As in invoice mode, the task is configured field by field before execute. productId and
        // purchaseToken come from the acknowledgement result, not from step.sku.
        ApiManager.AutoRenewTask task = ApiManager.getInstance().autoRenewTask;
        VplateInAppAutoRenewingDataObject.Request request = new VplateInAppAutoRenewingDataObject.Request(activity, planType, period,
                price, productId, purchaseToken);
        VerifyPlanCallback verifyCallback = new VerifyPlanCallback(helper, errorCallback, planType, period);
        task.activity = activity;
        task.request = request;
        task.callback = verifyCallback;
        task.execute();
    }
}
