/*
 * Runs one subscription purchase once the billing client reports its state, and keeps the inputs
 * that every later callback reads back through its fields. A positive price launches a store
 * purchase whose result goes to PurchaseListener. A zero or negative price instead sends a
 * subscribe-make request for the plan type to the server through the ApiManager task, and
 * InvoiceResultCallback reports its errors. Every failure or cancellation ends at the stored
 * callback cast to PaymentPlanPurchaseCallback.
 */
package app.billing;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceSubscribeMakeDataObject;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import logging.Logger;
import app.listener2.BaseActivity;

public class PurchasePlanStep implements BaseBillingClient.ReadyListener {

    public final BillingHelper helper;
    public final BillingHelper.PurchaseCallback callback;
    public final int price;
    public final BaseActivity context;
    public final String sku;
    public final int planType;
    public final int period;


    public PurchasePlanStep(BillingHelper helper, BillingHelper.PurchaseCallback callback, int price, BaseActivity context, String sku, int planType, int period) {
        this.helper = helper;
        this.callback = callback;
        this.price = price;
        this.context = context;
        this.sku = sku;
        this.planType = planType;
        this.period = period;
    }

    @Override
    public void onError(String message) {
        Logger.log("purchasePaymentPlan() ... 18");
        ((PaymentPlanPurchaseCallback) callback).onFailure(message);
    }

    @Override
    public void onCancel() {
        Logger.log("purchasePaymentPlan() ... 17");
        ((PaymentPlanPurchaseCallback) callback).onCancel();
    }

    @Override
    public void onReadyWithoutSubscriptions() {
        Logger.log("purchasePaymentPlan() ... 01");
        PaymentPlanPurchaseCallback handler = (PaymentPlanPurchaseCallback) callback;
        Logger.log("purchasePaymentPlan() ... 03");
        // Open dialogs are dismissed before the not-supported dialog is shown.
        DialogHelper.dismissAll();
        PurchaseManager.showSubscriptionsNotSupportedDialog(handler.manager, handler.activity);
    }

    @Override
    public void onReady() {
        Logger.log("purchasePaymentPlan() ... 02");
        // Example: a price of 0 takes the invoice branch and never opens the store, while a price
        // of 1 or more launches the purchase for sku.
        if (price > 0) {
            Logger.log("purchasePaymentPlan() ... 03");
            //Purchase Mode
            this.helper.launchPurchase(context, sku,
                    new PurchaseListener(this));
        } else {
            Logger.log("purchasePaymentPlan() ... 13");
            //Invoice Mode
            BillingHelper helper = this.helper;
            BaseActivity activity = context;
            int planType = this.planType;
            InvoicePlanListener listener = new InvoicePlanListener(this);
            Logger.log("invoicePaymentPlan() ... 00");
            // The task is a field of the ApiManager instance, so its activity, request and
            // callback are each assigned right before execute on every run.
            ApiManager.SubscribeMakeTask task = ApiManager.getInstance().subscribeMakeTask;
            // The second request argument is null, so only the plan type goes into this request;
            // period and sku are not sent.
            VplateInvoiceSubscribeMakeDataObject.Request request = new VplateInvoiceSubscribeMakeDataObject.Request(planType,
                    null);
            InvoiceResultCallback resultCallback = new InvoiceResultCallback(helper, listener);
            task.activity = activity;
            task.request = request;
            task.callback = resultCallback;
            task.execute();
        }
    }
}
