/*
 * Receives the once-make invoice result and passes its data to the originating DesignPurchase
 * callback's onFailure, reaching it through the InvoiceListener.
 */
package app.billing;

import app.api.ApiManager;
import logging.Logger;

public class InvoiceResultHandler implements ApiManager.OnceMakeCallback {
    public final PurchaseService.InvoiceCallback listener;

    public InvoiceResultHandler(
            PurchaseService service,
            PurchaseService.InvoiceCallback callback
    ) {
        this.listener = callback;
    }

    @Override
    public void onInvoiceResult(String data) {
        Logger.log("invoiceDesign() ... 02");
        // The callback given at construction must be an InvoiceListener, or this cast throws
        // ClassCastException.
        InvoiceListener invoiceListener = (InvoiceListener) this.listener;
        Logger.log("purchaseDesign() ... 17");
        invoiceListener.designPurchase.callback.onFailure(data);
    }
}
