// Stand-in for the Play Store's billing service behind BillingClient: connects, lists the asked products, sells nothing (answers unpaid).
package com.android.billingclient.api;

import android.app.Activity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chosen by the setting vplate.billing.client=com.android.billingclient.api.UnpaidBillingClient. Product
 * prices come from the settings vplate.billing.price (amount, default 0) and vplate.billing.currency (default
 * KRW in Korea, else USD); every purchase is cancelled and no purchase is ever owned.
 */
public class UnpaidBillingClient extends BillingClient {
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    public UnpaidBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult state() {
        return connected ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        // Setup is reported at once on the calling thread, where the real client binds to the Play
        // Store service and answers later.
        stateListener.onBillingSetupFinished(state());
    }

    @Override
    public void endConnection() {
        // Unlike the real client, which is closed for good after endConnection, this one connects
        // again on the next startConnection.
        connected = false;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public int getConnectionState() {
        return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Answers OK for any feature once connected, whichever feature is named.
        return state();
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!connected) {
            responseListener.onSkuDetailsResponse(state(), null);
            return;
        }
        String country = Locale.getDefault().getCountry();
        Currency currency = Currency.getInstance(System.getProperty("vplate.billing.currency", "KR".equalsIgnoreCase(country) ? "KRW" : "USD"));
        double amount = Double.parseDouble(System.getProperty("vplate.billing.price", "0"));
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        List<SkuDetails> list = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                JSONObject json = new JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("price", format.format(amount)).put("price_amount_micros", (long) (amount * 1000000))
                        .put("price_currency_code", currency.getCurrencyCode()).put("title", sku).put("description", "");
                list.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.ERROR, e.getMessage()), null);
            return;
        }
        responseListener.onSkuDetailsResponse(state(), list);
    }

    // The buyer always backs out: nothing is paid.
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return state();
        }
        // The listener is called before launchBillingFlow returns, on the calling thread, with no
        // purchases.
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "unpaid"), null);
        return state();
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Answers ITEM_NOT_OWNED even while disconnected, where the real client reports the lost
        // connection.
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "no purchase"));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        responseListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "no purchase"), params.getPurchaseToken());
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(state(), new ArrayList<>());
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(state(), new ArrayList<>());
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        responseListener.onPurchaseHistoryResponse(state(), new ArrayList<>());
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener confirmationListener) {
        confirmationListener.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "unpaid"));
    }
}
