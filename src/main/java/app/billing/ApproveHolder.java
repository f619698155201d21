/*
 * Holds an InvoiceListener so an approve result can reach its DesignPurchase's callback.
 */
package app.billing;

public class ApproveHolder implements PurchaseService.ApproveCallback {
    public final InvoiceListener invoiceListener;

    public ApproveHolder(InvoiceListener invoiceListener) {
        this.invoiceListener = invoiceListener;
    }
}
