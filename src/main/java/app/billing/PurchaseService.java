/*
 * Subclass of BaseBillingClient for one-time products that routes queries and purchases through
 * the inherited startConnection and purchase2. consume wraps startConnection in a ReadyListener
 * whose four callbacks each map to one ConsumeCallback method. Only onReady reaches the store,
 * through consumeAsync. A successful consume hands its token to onVerifyRequested so that the
 * server check can follow.
 */
package app.billing;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;

import app.listener2.BaseActivity;
import logging.Logger;

/**
 * Store client for the one-time design products ("inapp"): query, purchase and consume.
 */
public class PurchaseService extends BaseBillingClient {

    // In-app products need no subscription support.
    @Override
    public boolean isBillingSupported() {
        return false;
    }

    public void queryDesign(BaseActivity activity, ReadyListener listener) {
        startConnection(activity, listener);
    }

    public void purchase(BaseActivity activity, String sku, PurchaseListener listener) {
        purchase2(activity, sku, listener);
    }

    /**
     * Consumes a bought product once connected; a consumed product goes on to the server's
     * verification through onVerifyRequested.
     */
    public void consume(BaseActivity activity, String sku, String purchaseToken, ConsumeCallback callback) {
        startConnection(activity, new ReadyListener() {
            @Override
            public void onReady() {
                Logger.debug("consume() ... 00");
                // consumeAsync answers on its listener, and the token that listener gets, not the
                // argument, goes on to onVerifyRequested.
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), (billingResult, token) -> {
                    Logger.debug("consume() ... 01 : " + billingResult.getResponseCode());
                    // These are Play Billing response codes, where 0 is OK and 1 is user
                    // cancellation. Every other code, such as 6 for ERROR, becomes a failure that
                    // carries the store's debug message.
                    switch (billingResult.getResponseCode()) {
                        case 0:
                            callback.onVerifyRequested(sku, token);
                            break;
                        case 1:
                            callback.onConsumeCancelled();
                            break;
                        default:
                            callback.onConsumeFailed("[Err] " + billingResult.getDebugMessage());
                            break;
                    }
                });
            }

            // No consumeAsync call happens here, and onConsumeSucceeded runs directly.
            @Override
            public void onReadyWithoutSubscriptions() {
                callback.onConsumeSucceeded();
            }

            @Override
            public void onCancel() {
                callback.onConsumeCancelled();
            }

            // The connection's message is passed on without the "[Err] " prefix that store
            // failures get.
            @Override
            public void onError(String debugMessage) {
                callback.onConsumeFailed(debugMessage);
            }
        });
    }

    public interface QueryCallback {
        void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuDetailsMap);

        void onReadyWithoutSubscriptions();

        void onCancel();

        void onFailure(String reason);
    }

    public interface DesignCallback {
        void showSubscriptionsNotSupportedDialog();

        void onSuccess(String purchaseId, String purchaseMethod, String userCode, String projectId);

        void onCancel();

        void onFailure(String reason);
    }

    /**
     * consume calls one of these for each connection outcome. onVerifyRequested follows an OK
     * consume, onConsumeSucceeded follows ready without subscriptions, onConsumeCancelled follows
     * a cancel or code 1, and onConsumeFailed covers the rest.
     */
    public interface ConsumeCallback {
        void onVerifyRequested(String sku, String purchaseToken);

        void onConsumeSucceeded();

        void onConsumeFailed(String reason);

        void onConsumeCancelled();
    }

    public interface InvoiceCallback {
    }

    public interface ApproveCallback {
    }

    public interface VerifyCallback {
    }
}
