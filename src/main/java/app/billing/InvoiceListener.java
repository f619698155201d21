/*
 * Keeps the DesignPurchase so an invoice result can be routed to its callback.
 */
package app.billing;

public class InvoiceListener implements PurchaseService.InvoiceCallback {
    public final DesignPurchase designPurchase;

    public InvoiceListener(DesignPurchase designPurchase) {
        this.designPurchase = designPurchase;
    }
}
