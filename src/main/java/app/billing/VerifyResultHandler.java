/*
 * Receives the consumable verify API result and sends its data to the originating DesignPurchase
 * callback's onFailure. It gets there by walking from VerifyContext to DesignConsumeListener to
 * PurchaseResultListener to DesignPurchase.
 */
package app.billing;

import app.api.ApiManager;
import logging.Logger;

public class VerifyResultHandler implements ApiManager.ConsumableCallback {
    public final PurchaseService.VerifyCallback callback;
    public final String designId;

    public VerifyResultHandler(
            PurchaseService service,
            PurchaseService.VerifyCallback callback,
            String designId
    ) {
        this.callback = callback;
        this.designId = designId;
    }

    @Override
    public void onVerifyResult(String data) {
        Logger.log("verifyDesign() ... 02");
        // The callback given at construction must be a VerifyContext, or this cast throws
        // ClassCastException.
        VerifyContext verifyContext = (VerifyContext) this.callback;
        Logger.log("purchaseDesign() ... 08");
        verifyContext.purchaseListener.resultListener.designPurchase.callback.onFailure(data);
    }
}
