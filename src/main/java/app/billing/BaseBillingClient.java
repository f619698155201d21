/*
 * Wraps a Google Play Billing client so callers can connect, load SKU details and start purchases
 * through listener interfaces. startConnection must run first, because it builds the client that
 * querySkuDetails2 and purchase2 use. A successful querySkuDetails2 fills skuDetailsMap from
 * skuList, and purchase2 only buys SKUs found in that map. Purchase outcomes arrive later in the
 * update callback built by startConnection, which reports to whatever purchaseListener the latest
 * purchase2 call stored. Each result code is handled three ways: 0 as success, 1 as cancellation,
 * and anything else as an error whose message gets an "[Err] " prefix.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener2.BaseActivity;
import logging.Logger;

/**
 * Subclasses decide through isBillingSupported whether readiness depends on subscription support.
 * skuList is public and must be filled before querySkuDetails2 is called.
 */
public abstract class BaseBillingClient {

    /**
     * Null until startConnection is first called with a non-null activity. purchase2,
     * querySkuDetails2 and isFeatureSupported use it directly, so they rely on that call having
     * happened.
     */
    public BillingClient billingClient;

    /**
     * Each purchase2 call replaces this, and the purchase-update callback reads it, so results go
     * to the listener of the most recent purchase2 call.
     */
    public PurchaseListener purchaseListener;

    /**
     * Holds the SKUs requested by querySkuDetails2. It also filters the purchase-update callback,
     * which does not report a purchase as a success unless one of its SKUs is listed here.
     */
    public ArrayList<String> skuList = new ArrayList<>();
    /**
     * Only a successful querySkuDetails2 reply fills this map, and purchase2 refuses any SKU that
     * is missing from it.
     */
    public HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();

    /**
     * When this returns false, startConnection sends plain onReady and does not ask about
     * subscription support.
     */
    public abstract boolean isBillingSupported();

    /**
     * Returns null for an SKU that no successful querySkuDetails2 reply has loaded.
     */
    public SkuDetails getSkuDetails(String sku) {
        SkuDetails skuDetails;
        if (skuDetailsMap.containsKey(sku)) {
            skuDetails = skuDetailsMap.get(sku);
        } else {
            skuDetails = null;
        }
        return skuDetails;
    }

    /**
     * Makes the store client. The setting "vplate.billing.client" names a stand-in class instead (one
     * whose constructor takes the PurchasesUpdatedListener), for runs without a store.
     */
    public static BillingClient newClient(Context context, PurchasesUpdatedListener listener) {
        String standIn = System.getProperty("vplate.billing.client");
        if (standIn == null) {
            // When the property is unset, the Play client is built with pending purchases enabled
            // and the given listener attached.
            return BillingClient.newBuilder(context).enablePendingPurchases().setListener(listener).build();
        }
        try {
            // The named class must extend BillingClient and have a public constructor that takes
            // only the listener; the context is not passed to it. A missing class or constructor
            // is rethrown as IllegalStateException, and a class that is not a BillingClient fails
            // the cast.
            return (BillingClient) Class.forName(standIn).getConstructor(PurchasesUpdatedListener.class).newInstance(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // True when the connected client supports subscriptions.
    public final boolean isFeatureSupported() {
        // Only response code 0 counts as supported.
        return billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == 0;
    }

    /**
     * Starts the Play purchase screen for an SKU loaded earlier. For example, with skuDetailsMap
     * empty, any SKU gives onPurchaseError("[Err] SKProduct NOT Exist.") and no flow starts.
     */
    public void purchase2(BaseActivity activity, String sku, PurchaseListener listener) {

        String debugMessage;

        Logger.debug("purchase() ... 00");

        // The listener is stored before any check, so both the errors below and later purchase
        // updates reach it. With a null listener, failures are only logged.
        purchaseListener = listener;

        if (!skuDetailsMap.containsKey(sku)) {
            Logger.debug("purchase() ... 01");
            debugMessage = "[Err] SKProduct NOT Exist.";
            if (purchaseListener != null) {
                Logger.debug("purchase() ... 02 : " + debugMessage);
                purchaseListener.onPurchaseError(debugMessage);
            }
            return;
        }
        Logger.debug("purchase() ... 03");

        BillingResult billingResult = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetailsMap.get(sku)).build());

        int responseCode = billingResult.getResponseCode();
        debugMessage = billingResult.getDebugMessage();

        Logger.debug("purchase() ... 04 " + responseCode);
        Logger.debug("purchase() ... 05 " + debugMessage);

        switch (responseCode) {
            // A code of 0 only means the flow was launched; the purchase result comes later
            // through onPurchasesUpdated.
            case 0:
                Logger.debug("purchase() ... 06");
                break;
            case 1:
                Logger.debug("purchase() ... 07");
                if (purchaseListener != null) {
                    Logger.debug("purchase() ... 08");
                    purchaseListener.onPurchaseCancelled();
                }
                break;
            default:
                Logger.debug("purchase() ... 09");
                debugMessage = "[Err] " + debugMessage;
                if (purchaseListener != null) {
                    Logger.debug("purchase() ... 10 : " + debugMessage);
                    purchaseListener.onPurchaseError(debugMessage);
                }
                break;
        }


    }

    /**
     * Asks Play for details of every SKU in skuList of the given product type. The answer arrives
     * asynchronously in the response listener below. Unlike purchase2's listener, this listener is
     * called without a null check.
     */
    public void querySkuDetails2(String type, SkuDetailsListener listener) {

        String debugMessage;

        Logger.debug("querySkuDetails() ... 00");

        // An empty list fails at once, without contacting Play, and skuDetailsMap stays as it was.
        if (skuList.isEmpty()) {
            debugMessage = "[Err] Skus NOT Exist.";
            Logger.debug("querySkuDetails() ... 01 : " + debugMessage);
            listener.onError(debugMessage);
            return;
        }

        // The request uses a snapshot, so changing the field after this point does not change what
        // is asked for. Inside this method, the local name hides the field.
        ArrayList<String> skuList = new ArrayList<>(this.skuList);

        SkuDetailsResponseListener skuDetailsResponseListener = new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                String debugMessage;
                int responseCode = billingResult.getResponseCode();
                debugMessage = billingResult.getDebugMessage();
                Logger.debug("querySkuDetails() ... 02 : " + responseCode);
                Logger.debug("querySkuDetails() ... 03 : " + debugMessage);
                switch (responseCode) {
                    case 0:
                        Logger.debug("querySkuDetails() ... 04");
                        if (skuDetailsList != null) {
                            Logger.debug("querySkuDetails() ... 05");
                            // A successful reply replaces the whole map, keyed by SKU, so SKUs
                            // missing from the reply can no longer be bought. The listener
                            // receives the field itself, not a copy.
                            skuDetailsMap.clear();
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                skuDetailsMap.put(sku, skuDetails);
                            }
                            listener.onSkuDetailsLoaded(skuDetailsMap);
                        } else {
                            debugMessage = "[Err] SkuDetailsList is NULL";
                            Logger.debug("querySkuDetails() ... 06 : " + debugMessage);
                            listener.onError(debugMessage);
                        }
                        break;
                    case 1:
                        Logger.debug("querySkuDetails() ... 07");
                        listener.onCancel();
                        break;
                    // Failures and cancellations keep the previous map, so purchase2 can still use
                    // details from an earlier success.
                    default:
                        Logger.debug("querySkuDetails() ... 08 : [Err] " + debugMessage);
                        listener.onError("[Err] " + debugMessage);
                        break;
                }
            }
        };

        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType(type).build(),
                skuDetailsResponseListener);
    }

    /**
     * Creates the client on the first call and connects it; later calls report readiness at once
     * when the client is ready, and otherwise connect again.
     */
    public void startConnection(BaseActivity activity, ReadyListener listener) {

        Logger.debug("ready() ... 00");

        // The purchase callback built here serves every later purchase flow. On this first call,
        // the connection step after this block also runs.
        if (billingClient == null) {
            Logger.debug("ready() ... 05");

            PurchasesUpdatedListener mPurchasesResponseListener = new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                    // Handles the final outcome of each purchase flow started by purchase2 and
                    // reports it to the current purchaseListener.
                    int responseCode = billingResult.getResponseCode();
                    String debugMessage = billingResult.getDebugMessage();
                    boolean isEmpty = true;
                    Logger.debug("ready() ... 06 " + responseCode);
                    Logger.debug("ready() ... 07 " + debugMessage);
                    switch (responseCode) {
                        case 0:
                            Logger.debug("ready() ... 08");
                            if (purchases != null) {
                                Logger.debug("ready() ... 09");
                                for (Purchase purchase : purchases) {
                                    Logger.debug("ready() ... 10");
                                    if (!purchase.getSkus().isEmpty()) {
                                        Logger.debug("ready() ... 11");
                                        for (String sku : purchase.getSkus()) {
                                            // A purchase counts only for SKUs in skuList, and
                                            // onPurchaseSuccess fires once for each matching SKU,
                                            // so a purchase listing two known SKUs is reported
                                            // twice.
                                            if (skuList.contains(sku)) {
                                                isEmpty = false;
                                                Logger.debug("ready() ... 12");
                                                if (purchaseListener != null) {
                                                    Logger.debug("ready() ... 13");
                                                    purchaseListener.onPurchaseSuccess(purchase);
                                                }
                                            }
                                        }
                                    }

                                }
                                Logger.debug("ready() ... 14");
                                // This error is sent when no purchase matched skuList, even if the
                                // list was not empty. For example, one purchase of SKU "a" with
                                // skuList ["b"] leaves isEmpty true and gives "[Err] Purchase is
                                // Empty".
                                if (isEmpty) {
                                    debugMessage = "[Err] Purchase is Empty";
                                    Logger.debug("ready() ... 15 : " + debugMessage);

                                    if (purchaseListener != null) {
                                        purchaseListener.onPurchaseError(debugMessage);
                                    }
                                }
                            } else {
                                Logger.debug("ready() ... 16");
                                if (purchaseListener != null) {
                                    debugMessage = "[Err] PurchaseList is NULL";
                                    Logger.debug("ready() ... 17 : " + debugMessage);
                                    purchaseListener.onPurchaseError(debugMessage);
                                }
                            }
                            break;
                        case 1:
                            Logger.debug("ready() ... 18");
                            if (purchaseListener != null) {
                                Logger.debug("ready() ... 19");
                                purchaseListener.onPurchaseCancelled();
                            }
                            break;
                        default:
                            Logger.debug("ready() ... 20");
                            debugMessage = "[Err] " + debugMessage;
                            if (purchaseListener != null) {
                                Logger.debug("ready() ... 21 : " + debugMessage);
                                purchaseListener.onPurchaseError(debugMessage);
                            }
                            break;
                    }
                }
            };

            // The check comes after the callback is built but before the client exists, so a null
            // activity throws and leaves billingClient null; the next call tries to create the
            // client again.
            if (activity == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            billingClient = newClient(activity, mPurchasesResponseListener);
        } else if (billingClient.isReady()) {
            Logger.debug("ready() ... 01");
            if (isBillingSupported()) {
                if (isFeatureSupported()) {
                    Logger.debug("ready() ... 02");
                    listener.onReady();
                } else {
                    Logger.debug("ready() ... 03");
                    listener.onReadyWithoutSubscriptions();
                }
            } else {
                Logger.debug("ready() ... 04");
                listener.onReady();
            }
            return;
        }

        // A client that is not ready (a first setup that failed, or a lost connection) connects
        // again, so every caller gets an answer.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                String debugMessage;
                int responseCode = billingResult.getResponseCode();
                debugMessage = billingResult.getDebugMessage();
                Logger.debug("ready() ... 22 : " + responseCode);
                Logger.debug("ready() ... 23 : " + debugMessage);
                switch (responseCode) {
                    case 0:
                        Logger.debug("ready() ... 24");
                        // This applies the same readiness split as the connected branch above,
                        // once setup succeeds.
                        if (isBillingSupported()) {
                            if (isFeatureSupported()) {
                                Logger.debug("ready() ... 25");
                                listener.onReady();
                            } else {
                                Logger.debug("ready() ... 26");
                                listener.onReadyWithoutSubscriptions();
                            }
                        } else {
                            Logger.debug("ready() ... 27");
                            listener.onReady();
                        }
                        break;
                    case 1:
                        Logger.debug("ready() ... 28");
                        listener.onCancel();
                        break;
                    default:
                        Logger.debug("ready() ... 29 : [Err] " + debugMessage);
                        listener.onError("[Err] " + debugMessage);
                        break;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Receives launch failures from purchase2 and final results from the purchase-update callback.
     */
    public interface PurchaseListener {
        void onPurchaseSuccess(Purchase purchase);

        void onPurchaseCancelled();

        void onPurchaseError(String debugMessage);
    }

    /**
     * onReadyWithoutSubscriptions means billing is supported but the subscription feature check
     * did not return 0.
     */
    public interface ReadyListener {
        void onReady();

        void onReadyWithoutSubscriptions();

        void onCancel();

        void onError(String debugMessage);
    }

    /**
     * querySkuDetails2 calls one of these methods for each reply, or onError at once when skuList
     * is empty.
     */
    public interface SkuDetailsListener {
        void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuDetailsMap);

        void onCancel();

        void onError(String debugMessage);
    }
}
