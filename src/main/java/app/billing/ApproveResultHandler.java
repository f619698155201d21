/*
 * Receives the approve API result and sends its data to the originating DesignPurchase callback's
 * onFailure, reaching it through ApproveHolder and then InvoiceListener.
 */
package app.billing;

import app.api.ApiManager;
import logging.Logger;

public class ApproveResultHandler implements ApiManager.OnceApproveCallback {
    public final PurchaseService.ApproveCallback cb;
    public final String designId;

    public ApproveResultHandler(
            PurchaseService service,
            PurchaseService.ApproveCallback cb,
            String designId
    ) {
        this.cb = cb;
        this.designId = designId;
    }

    @Override
    public void onApproveResult(String data) {
        Logger.log("approveDesign() ... 02");
        // The callback given at construction must be an ApproveHolder, or this cast throws
        // ClassCastException.
        ApproveHolder approveHolder = (ApproveHolder) this.cb;
        Logger.log("purchaseDesign() ... 16");
        approveHolder.invoiceListener.designPurchase.callback.onFailure(data);
    }
}
