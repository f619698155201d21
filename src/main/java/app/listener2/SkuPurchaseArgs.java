/*
 * Carries the payment-plan activity, a SKU id, a label and a list position as a
 * PaymentPlanPurchaseListener. The constructor stores them as given, and the class declares no
 * methods.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;

import app.billing.PurchaseManager;

public class SkuPurchaseArgs implements PurchaseManager.PaymentPlanPurchaseListener {
    public final VplatePaymentPlanActivity activity;
    public final String skuId;
    public final String label;
    public final int position;

    public SkuPurchaseArgs(final VplatePaymentPlanActivity activity, String skuId, String label, int position) {
        this.activity = activity;
        this.skuId = skuId;
        this.label = label;
        this.position = position;
    }
}
