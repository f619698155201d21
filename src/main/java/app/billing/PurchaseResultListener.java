/*
 * Handles the store purchase result for a design. Success consumes each purchased sku with the
 * purchase token, while errors and cancellation go straight to the DesignPurchase callback. One
 * DesignConsumeListener, linked back to this listener, is handed every consume request.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import logging.Logger;
import app.listener2.BaseActivity;

public class PurchaseResultListener implements BaseBillingClient.PurchaseListener {
    public final DesignPurchase designPurchase;

    public PurchaseResultListener(
            DesignPurchase designPurchase
    ) {
        this.designPurchase = designPurchase;
    }

    @Override
    public void onPurchaseSuccess(Purchase purcahse) {
        Logger.log("purchaseDesign() ... 04");
        //InAPP 결재 성공시 Consume처리 하면서 후처리 진행
        PurchaseService service = designPurchase.service;
        BaseActivity activity = designPurchase.activity;
        DesignConsumeListener pl = new DesignConsumeListener(this);
        Logger.log("consumeDesign() ... 00");
        // A purchase with no skus never reaches the service; the consume listener is told of the
        // failure directly.
        if (purcahse.getSkus().isEmpty()) {
            Logger.log("consumeDesign() ... 01 : [Err] Purchase is Empty");
            pl.onConsumeFailed("[Err] Purchase is Empty");
        } else {
            Logger.log("consumeDesign() ... 02");
            // Each sku gets its own consume call with the same token and listener, so a purchase
            // holding two skus makes two consume calls sharing one listener.
            for (String sku : purcahse.getSkus()) {
                Logger.log("consumeDesign() ... 03");
                service.consume(
                        activity,
                        sku,
                        purcahse.getPurchaseToken(),
                        pl
                );
            }
        }
    }

    @Override
    public void onPurchaseError(String errorMessage) {
        Logger.log("purchaseDesign() ... 12");
        designPurchase.callback.onFailure(errorMessage);
    }

    @Override
    public void onPurchaseCancelled() {
        Logger.log("purchaseDesign() ... 11");
        designPurchase.callback.onCancel();
    }
}
