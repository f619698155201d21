/*
 * Subclass of BaseBillingClient for subscription plans that routes its calls through the inherited
 * startConnection, querySkuDetails2 and purchase2. acknowledgePurchase wraps startConnection in a
 * ReadyListener whose four callbacks each map to one AcknowledgeCallback method. Only onReady
 * reaches the store.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import app.listener2.BaseActivity;
import logging.Logger;

/**
 * Store client for the payment plans ("subs"): query, purchase and acknowledge.
 */
public class BillingHelper extends BaseBillingClient {

    // Plans are subscriptions, so readiness also checks subscription support.
    @Override
    public boolean isBillingSupported() {
        return true;
    }

    /**
     * Does the same as executeWhenConnected: both only start the connection and leave every
     * outcome to listener.
     */
    public void queryPlans(BaseActivity activity, ReadyListener listener) {
        startConnection(activity, listener);
    }

    public void executeWhenConnected(BaseActivity activity, ReadyListener listener) {
        startConnection(activity, listener);
    }

    public void querySkuDetails(String type, SkuDetailsListener listener) {
        querySkuDetails2(type, listener);
    }

    public void launchPurchase(BaseActivity activity, String sku, PurchaseListener listener) {
        purchase2(activity, sku, listener);
    }

    /**
     * Acknowledges a bought plan once connected; an acknowledged plan goes on to the server's
     * verification through verify.
     */
    public void acknowledgePurchase(BaseActivity activity, String sku, String purchaseToken, AcknowledgeCallback callback) {
        startConnection(activity, new ReadyListener() {
            @Override
            public void onReady() {
                Logger.debug("acknowledge() ... 00");
                // billingClient is used only inside onReady, after the connection is ready. The
                // purchase token from the arguments is both acknowledged and later passed to
                // verify.
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(), billingResult -> {
                    Logger.debug("acknowledge() ... 01 : " + billingResult.getResponseCode());
                    // These are Play Billing response codes, where 0 is OK and 1 is user
                    // cancellation. Every other code becomes an error that carries the store's
                    // debug message.
                    switch (billingResult.getResponseCode()) {
                        case 0:
                            callback.verify(sku, purchaseToken);
                            break;
                        case 1:
                            callback.onCancel();
                            break;
                        default:
                            callback.onError("[Err] " + billingResult.getDebugMessage());
                            break;
                    }
                });
            }

            // No acknowledge call goes to the store here, and the callback's acknowledge method
            // runs directly.
            @Override
            public void onReadyWithoutSubscriptions() {
                callback.acknowledge();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            // The connection's own failure message is passed through without the "[Err] " prefix
            // that store errors get.
            @Override
            public void onError(String debugMessage) {
                callback.onError(debugMessage);
            }
        });
    }

    public interface QueryCallback {
    }

    public interface PurchaseCallback {
        void onSuccess(int planType, int period, String purchaseMethod, String price, String createdAt);

        void onCancel();

        void onFailure(String reason);
    }

    public interface AcknowledgeCallback {
        void verify(String sku, String purchaseToken);

        void acknowledge();

        void onError(String message);

        void onCancel();
    }

    public interface VerifyCallback {
    }

    public interface InvoiceCallback {
    }

    public interface ApproveCallback {
    }
}
