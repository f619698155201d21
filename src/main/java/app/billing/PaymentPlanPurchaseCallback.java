/*
 * Turns payment plan purchase outcomes into UI. Success logs an analytics purchase event and opens
 * the plan purchase-done screen, cancel shows a toast, and failure picks the system or payment
 * failure dialog on PurchaseManager. The displayed price is the purchasePrice string given at
 * construction, passed through unchanged.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplatePaymentPlanPurchaseDoneActivity;

import app.analytics.LikeTracker;
import logging.Logger;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.SkuPurchaseArgs;
import app.util.AppUtils;

public class PaymentPlanPurchaseCallback implements BillingHelper.PurchaseCallback {
    public final PurchaseManager manager;
    public final BaseActivity activity;
    public final PurchaseManager.PaymentPlanPurchaseListener listener;
    public final String purchasePrice;

    public PaymentPlanPurchaseCallback(
            PurchaseManager manager,
            BaseActivity activity,
            PurchaseManager.PaymentPlanPurchaseListener listener,
            String purchasePrice
    ) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
        this.purchasePrice = purchasePrice;
    }

    @Override
    public void onSuccess(int statusCode, int totalReceived, String purchaseMethod, String txCode, String userCode) {
        Logger.log("purchasePaymentPlan() ... 04");
        String purchasePrice = this.purchasePrice;
        // The listener must be a SkuPurchaseArgs, or this cast throws ClassCastException; its
        // skuId, label and activity fill the event and the done screen.
        SkuPurchaseArgs skuPurchaseListener = (SkuPurchaseArgs) listener;

        LikeTracker tracker = LikeTracker.getInstance();
        String membership = skuPurchaseListener.skuId;
        // The event value is parsed from txCode, so txCode must be a decimal integer: "9900" gives
        // 9900, and anything else throws NumberFormatException.
        long value = Integer.parseInt(txCode);
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_type", "paymentplan");
        // Currency is KRW when the app language equals "ko" ignoring case, and USD otherwise.
        bundle.putString("fb_currency", AppUtils.getLanguage().equalsIgnoreCase("ko") ? "KRW" : "USD");
        bundle.putString("fb_content",
                "{\"membership\": \"" + membership + "\", \"period\": \"" + skuPurchaseListener.label + "\" }");
        tracker.tracker.logEvent("fb_mobile_purchase", value, bundle);

        Intent i = new Intent(skuPurchaseListener.activity, VplatePaymentPlanPurchaseDoneActivity.class);
        i.putExtra("PaymentPlanPeriod", skuPurchaseListener.label);
        i.putExtra("PaymentPlanMembership", skuPurchaseListener.skuId);
        i.putExtra("PurchaseMethod", purchaseMethod);
        i.putExtra("PurchasePrice", purchasePrice);
        skuPurchaseListener.activity.startActivity(i);

        // The buying activity is finished after the done screen starts, and then open dialogs are
        // dismissed.
        skuPurchaseListener.activity.finish();
        DialogHelper.dismissAll();
    }

    @Override
    public void onCancel() {
        Logger.log("purchasePaymentPlan() ... 05");
        DialogHelper.dismissAll();
        activity.showToast(activity.getLocalizedString(R.string.vplate_inapp_cancel));
    }

    @Override
    public void onFailure(String reason) {
        Logger.log("purchasePaymentPlan() ... 06");
        DialogHelper.dismissAll();
        // Reason must be non-null; INVAILD_EXPIRED_DATE, ignoring case, selects the system failure
        // dialog, and anything else selects the payment failure dialog.
        if (reason.equalsIgnoreCase("INVAILD_EXPIRED_DATE")) {
            PurchaseManager.showSystemFailDialog(manager, activity, reason);
        } else {
            PurchaseManager.showPaymentFailDialog(manager, activity, reason);
        }
    }
}
