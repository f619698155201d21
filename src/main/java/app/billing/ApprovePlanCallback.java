/*
 * Holds the InvoicePlanListener whose purchase step receives approval failures.
 */
package app.billing;

public class ApprovePlanCallback implements BillingHelper.ApproveCallback {

    public final InvoicePlanListener listener;

    public ApprovePlanCallback(InvoicePlanListener listener) {
        this.listener = listener;
    }

}
