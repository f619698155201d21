/*
 * Adapts BaseBillingClient readiness events for a PurchaseService.QueryCallback. On onReady it
 * asks owner for SKU details of type "inapp" and forwards the loaded map, a cancellation or an
 * error. Connection errors and query errors both end in onFailure, and cancellations from either
 * stage end in onCancel, so the callback cannot tell which stage produced them.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import logging.Logger;

import java.util.HashMap;

/**
 * Passes readiness events on to a QueryCallback. Full readiness first loads the in-app SKU
 * details.
 */
public class DesignReadyListener implements BaseBillingClient.ReadyListener {

    public final PurchaseService owner;
    public final PurchaseService.QueryCallback listener;

    public DesignReadyListener(PurchaseService owner, PurchaseService.QueryCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onReady() {

        Logger.debug("queryDesign() ... 02");

        owner.querySkuDetails2("inapp",
                new BaseBillingClient.SkuDetailsListener() {
                    @Override
                    public void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuDetailsMap) {
                        Logger.debug("queryDesign() ... 03");
                        listener.onSkuDetailsLoaded(skuDetailsMap);
                    }

                    @Override
                    public void onCancel() {
                        Logger.debug("queryDesign() ... 04");
                        listener.onCancel();
                    }

                    @Override
                    public void onError(String debugMessage) {
                        Logger.debug("queryDesign() ... 05");
                        listener.onFailure(debugMessage);
                    }
                });
    }

    @Override
    public void onReadyWithoutSubscriptions() {
        Logger.debug("queryDesign() ... 01");
        listener.onReadyWithoutSubscriptions();
    }

    @Override
    public void onCancel() {
        Logger.debug("queryDesign() ... 06");
        listener.onCancel();
    }

    @Override
    public void onError(String debugMessage) {
        Logger.debug("queryDesign() ... 07");
        listener.onFailure(debugMessage);
    }
}
