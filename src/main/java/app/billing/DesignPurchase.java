/*
 * Starts a design purchase once the billing client reports ready, choosing by price between a
 * store purchase and a free invoice request. A paid design goes to PurchaseService.purchase with a
 * PurchaseResultListener that points back here. A free one fills the shared ApiManager once-make
 * task and runs it with an InvoiceResultHandler. Cancel, error and readiness without subscriptions
 * are forwarded to the stored DesignCallback.
 */
package app.billing;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceMakeDataObject;

import app.api.ApiManager;
import logging.Logger;
import app.listener2.BaseActivity;

/**
 * '디자인 구매' 처리 관련 기능들 모아둔 class
 */
public class DesignPurchase implements BaseBillingClient.ReadyListener {

    public final PurchaseService service;
    public final PurchaseService.DesignCallback callback;
    public final int price;
    public final BaseActivity activity;
    public final String sku;
    public final String designId;

    public DesignPurchase(
        PurchaseService service,
        PurchaseService.DesignCallback callback,
        int price,
        BaseActivity activity,
        String sku,
        String designId
    ) {
        this.service = service;
        this.callback = callback;
        this.price = price;
        this.activity = activity;
        this.sku = sku;
        this.designId = designId;
    }

    @Override
    public void onReady() {
        Logger.log("purchaseDesign() ... 02");

        // 디자인의 가격에 따라서 0이면 Invoice작업을 호출
        if (this.price > 0) {
            Logger.log("purchaseDesign() ... 03");
            PurchaseResultListener pl = new PurchaseResultListener(
                this
            );
            this.service.purchase(
                this.activity,
                this.sku,
                pl
            );
        } else {
            // Any price of 0 or below takes this invoice path, so 0 and -1 both land here, while 1
            // or more goes through the store.
            Logger.log("purchaseDesign() ... 13");
            InvoiceListener invoiceListener = new InvoiceListener(this);
            Logger.log("invoiceDesign() ... 00");
            ApiManager.OnceMakeTask task = ApiManager.getInstance().onceMakeTask;
            VplateInvoiceOnceMakeDataObject.Request request =
                new VplateInvoiceOnceMakeDataObject.Request(this.designId, null);
            InvoiceResultHandler handler = new InvoiceResultHandler(this.service, invoiceListener);
            // The once-make task is one instance held by ApiManager, so its fields are overwritten
            // on each free purchase; all three must be set before execute is called.
            task.activity = this.activity;
            task.request = request;
            task.callback = handler;
            task.execute();
        }
    }

    @Override
    public void onReadyWithoutSubscriptions() {
        Logger.log("purchaseDesign() ... 01");

        callback.showSubscriptionsNotSupportedDialog();
    }

    @Override
    public void onCancel() {
        Logger.log("purchaseDesign() ... 18");
        callback.onCancel();
    }

    @Override
    public void onError(String error) {
        Logger.log("purchaseDesign() ... 19");
        callback.onFailure(error);
    }
}
