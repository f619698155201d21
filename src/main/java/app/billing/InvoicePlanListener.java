/*
 * Carries the PurchasePlanStep so invoice failures can reach its purchase callback.
 */
package app.billing;

public class InvoicePlanListener implements BillingHelper.InvoiceCallback {

    public final PurchasePlanStep step;

    public InvoicePlanListener(PurchasePlanStep step) {
        this.step = step;
    }

}
