/*
 * Passes each outcome of consuming a design purchase on to the callback of
 * resultListener.designPurchase, logging a numbered step first. A verify request instead sends the
 * purchase to the server. The design's id, price and activity come from that DesignPurchase, the
 * sku and purchase token come from the call, and the reply goes to a VerifyResultHandler.
 */
package app.billing;

import com.solsaza.vplate.api.vplate.dataobject.VplateInAppConsumableDataObject;

import app.api.ApiManager;
import logging.Logger;
import app.listener2.BaseActivity;

public class DesignConsumeListener implements PurchaseService.ConsumeCallback {
    public final PurchaseResultListener resultListener;

    public DesignConsumeListener(PurchaseResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onConsumeSucceeded() {
        Logger.log("purchaseDesign() ... 05");
        resultListener.designPurchase.callback.showSubscriptionsNotSupportedDialog();
    }

    @Override
    public void onConsumeFailed(String reason) {
        Logger.log("purchaseDesign() ... 10");
        resultListener.designPurchase.callback.onFailure(reason);
    }

    @Override
    public void onConsumeCancelled() {
        Logger.log("purchaseDesign() ... 09");
        resultListener.designPurchase.callback.onCancel();
    }

    @Override
    public void onVerifyRequested(String sku, String purchaseToken) {
        Logger.log("purchaseDesign() ... 06");

        //각 디자인의 ID를 이용해서 Verify작업 진행
        DesignPurchase designPurchase = resultListener.designPurchase;
        // Everything but sku and purchaseToken is read from the DesignPurchase the consume was
        // started with.
        PurchaseService service = designPurchase.service;
        BaseActivity activity = designPurchase.activity;
        String designId = designPurchase.designId;
        int price = designPurchase.price;
        VerifyContext verifyContext = new VerifyContext(this);
        Logger.log("designId : " + designId + "\nprice : " + price + "\nsku : " + sku);
        Logger.log("verifyDesign() ... 00");
        // The task comes from the ApiManager singleton, so its activity, request and callback are
        // set on that shared object right before execute, and each call replaces what the previous
        // one set.
        ApiManager.ConsumableTask task = ApiManager.getInstance().consumableTask;
        VplateInAppConsumableDataObject.Request request =
                new VplateInAppConsumableDataObject.Request(activity, designId, price, sku, purchaseToken);
        VerifyResultHandler handler = new VerifyResultHandler(service, verifyContext, designId);
        task.activity = activity;
        task.request = request;
        task.callback = handler;
        task.execute();
    }
}
