package app.billing;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.listener2.BaseActivity;
import logging.Logger2;
import o2.c_2;
import o2.d_2;
import o2.e_2;
import o2.f_2;
import o2.g_2;
import o2.k_2;
import o2.l_2;
import o2.n_2;
import o2.p_2;
import o2.q_2;
import o2.s_2;
import o2.t_2;
import o2.u_2;
import o2.w_2;
import o2.y_2;
import ta.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseBillingClient {

    public c_2 billingClient;

    public PurchaseListener purchaseListener;

    public ArrayList<String> skuList = new ArrayList<>();
    public HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();

    public abstract boolean isBillingSupported();

    /**
     * Returns null for a SKU that was never loaded or that the latest successful query dropped.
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

    // True when the connected client supports subscriptions.
    public final boolean isFeatureSupported() {

        // a() is checked before h, so a disconnected client never reaches the subscription test.
        // The answer is true only when the chosen result carries code 0.
        int returnCode;

        d_2 billingClientImpl = (d_2) billingClient;

        g_2 billingResult;

        if (!billingClientImpl.a()) {
            billingResult = q_2.l;
        } else if (!billingClientImpl.h) {
            billingResult = q_2.h;
        } else {
            billingResult = q_2.k;
        }

        returnCode = billingResult.a;

        return returnCode == 0;

    }

    public void purchase2(BaseActivity activity, String sku, PurchaseListener listener) {

        String debugMessage;

        Logger2.debug("purchase() ... 00");

        // Stored before the SKU check so that even this call's early error reaches the new
        // listener. The purchases callback set up in startConnection also reports to whichever
        // listener was stored last.
        purchaseListener = listener;

        // The SKU must already be in skuDetailsMap, and only querySkuDetails2 fills that map.
        if (!skuDetailsMap.containsKey(sku)) {
            Logger2.debug("purchase() ... 01");
            debugMessage = "[Err] SKProduct NOT Exist.";
            if (purchaseListener != null) {
                Logger2.debug("purchase() ... 02 : " + debugMessage);
                purchaseListener.onPurchaseError(debugMessage);
            }
            return;
        }
        Logger2.debug("purchase() ... 03");

        c_2 billingClient = this.billingClient;
        SkuDetails skuDetails = skuDetailsMap.get(sku);

        ArrayList<SkuDetails> newSkuDetailsList = new ArrayList<>();
        newSkuDetailsList.add(skuDetails);

        ArrayList<SkuDetails> mSkuDetailsList = newSkuDetailsList;

        int responseCode;
        String debugMessage2;

        d_2 billingClientImpl = (d_2) billingClient;

        g_2 billingResult;
        Future future;
        Bundle buyIntentBundle;
        int resultCode;

        SkuDetails itemDetails;
        String offerId;
        String originalJson;
        String offerIdToken;

        ArrayList<String> listB = new ArrayList<>();
        ArrayList<String> listC = new ArrayList<>();
        ArrayList<Integer> listD = new ArrayList<>();
        ArrayList<String> listE = new ArrayList<>();

        String skuType;
        int index;

        // These checks throw to the caller rather than reporting through purchaseListener.
        if (mSkuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        Iterator<SkuDetails> it = mSkuDetailsList.iterator();
        while (it.hasNext()) {
            if (it.next() == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        if (mSkuDetailsList.size() > 1) {
            SkuDetails firstSkuDetails = mSkuDetailsList.get(0);

            skuType = firstSkuDetails.d();

            Iterator<SkuDetails> typeIterator = mSkuDetailsList.iterator();
            while (typeIterator.hasNext()) {
                SkuDetails otherSkuDetails = typeIterator.next();
                if (!skuType.equals("play_pass_subs") && !otherSkuDetails.d().equals("play_pass_subs") && !skuType.equals(otherSkuDetails.d())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }

            String packageName = firstSkuDetails.e();
            Iterator<SkuDetails> packageIterator = mSkuDetailsList.iterator();
            while (packageIterator.hasNext()) {
                SkuDetails otherSkuDetails = packageIterator.next();
                if (!skuType.equals("play_pass_subs") && !otherSkuDetails.d().equals("play_pass_subs") && !packageName.equals(otherSkuDetails.e())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }

        f_2 buyParams = new f_2();
        // This is true when the first SKU has a non-empty package name, which counts as an extra
        // parameter in the capability check below.
        buyParams.a = !mSkuDetailsList.get(0).e().isEmpty();
        buyParams.b = null;
        buyParams.d = null;
        buyParams.c = null;
        buyParams.e = 0;
        buyParams.f = mSkuDetailsList;
        buyParams.g = false;

        // Checks the client's capabilities and launches the purchase screen; every failure is reported through the client.
        do {
            if (!billingClientImpl.a()) {
                billingResult = q_2.l;
                billingClientImpl.c(billingResult);
                break;
            }
            ArrayList<SkuDetails> skuDetailsCopy = new ArrayList<>();
            skuDetailsCopy.addAll(buyParams.f);
            SkuDetails firstDetails = skuDetailsCopy.get(0);
            skuType = firstDetails.d();
            if (skuType.equals("subs") && !billingClientImpl.h) {
                a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                billingResult = q_2.n;
                billingClientImpl.c(billingResult);
                break;
            } else if (((!buyParams.g && buyParams.b == null && buyParams.d == null && buyParams.e == 0 && !buyParams.a) ? 0 : 1) != 0 && !billingClientImpl.k) {
                a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                billingResult = q_2.g;
                billingClientImpl.c(billingResult);
                break;
            } else if (skuDetailsCopy.size() > 1 && !billingClientImpl.r) {
                a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                billingResult = q_2.o;
                billingClientImpl.c(billingResult);
                break;
            } else {

                // Joins the items for the log only. For example, two items give "A, B" with no
                // trailing separator.
                String skusText = "";
                for (int i = 0; i < skuDetailsCopy.size(); i++) {
                    String prefix = String.valueOf(skusText);
                    String item = String.valueOf(skuDetailsCopy.get(i));
                    skusText = u.a_2.a(new StringBuilder(item.length() + prefix.length()), prefix, item);
                    if (i < skuDetailsCopy.size() - 1) {
                        skusText = String.valueOf(skusText).concat(", ");
                    }
                }
                // 41 is the length of "Constructing buy intent for " (28) plus ", item type: "
                // (13).
                a_2.e("BillingClient", c1.e_2.a(new StringBuilder(String.valueOf(skusText).length() + 41 + skuType.length()), "Constructing buy intent for ", skusText, ", item type: ", skuType));
                if (billingClientImpl.k) {
                    boolean pendingSupported = billingClientImpl.m;
                    boolean pendingEnabled = billingClientImpl.s;
                    String libraryVersion = billingClientImpl.b;

                    // Options are added only for non-empty or non-zero values, so an absent key
                    // means the option is unset.
                    Bundle bundle = new Bundle();

                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                    int prorationMode = buyParams.e;
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode);
                    }
                    if (!TextUtils.isEmpty(buyParams.b)) {
                        bundle.putString("accountId", buyParams.b);
                    }
                    if (!TextUtils.isEmpty(buyParams.d)) {
                        bundle.putString("obfuscatedProfileId", buyParams.d);
                    }
                    if (buyParams.g) {
                        bundle.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                    }
                    if (!TextUtils.isEmpty(buyParams.c)) {
                        bundle.putString("oldSkuPurchaseToken", buyParams.c);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null);
                    }
                    // Pending purchases are enabled in the bundle only when both m and s are set.
                    if (pendingSupported && pendingEnabled) {
                        bundle.putBoolean("enablePendingPurchases", true);
                    }

                    ArrayList<String> skuDetailsTokens = new ArrayList<>();

                    int hasOfferType = 0;
                    boolean hasOfferIdToken = false;
                    boolean hasOfferId = false;
                    boolean hasSerializedDocid = false;
                    int size = skuDetailsCopy.size();
                    // listB, listC, listD and listE each get exactly one entry per item, empty or
                    // zero entries included, so index i in every list refers to item i of
                    // skuDetailsCopy. A list goes into the bundle only if at least one of its
                    // entries is non-empty or non-zero.
                    for (index = 0; index < size; index++) {
                        itemDetails = skuDetailsCopy.get(index);
                        if (!itemDetails.b.optString("skuDetailsToken").isEmpty()) {
                            skuDetailsTokens.add(itemDetails.b.optString("skuDetailsToken"));
                        }
                        originalJson = itemDetails.a;
                        offerIdToken = "";
                        // If the original JSON is malformed, offerIdToken stays "" and the
                        // purchase goes on without it.
                        try {
                            JSONObject json = new JSONObject(originalJson);
                            offerIdToken = json.optString("offer_id_token");
                        } catch (JSONException ignored) {
                        }
                        offerId = itemDetails.b.optString("offer_id");
                        int offerType = itemDetails.b.optInt("offer_type");
                        String serializedDocid = itemDetails.b.optString("serializedDocid");
                        listB.add(offerIdToken);
                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                        listC.add(offerId);
                        hasOfferId |= !TextUtils.isEmpty(offerId);
                        listD.add(offerType);
                        hasOfferType |= offerType != 0 ? 1 : 0;
                        hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                        listE.add(serializedDocid);
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    // An offer id token can only be sent when p is set. Without p the purchase
                    // fails with q_2.h before anything is launched.
                    if (hasOfferIdToken) {
                        if (!billingClientImpl.p) {
                            billingResult = q_2.h;
                            billingClientImpl.c(billingResult);
                            break;
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", listB);
                    }
                    if (hasOfferId) {
                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", listC);
                    }
                    if (hasOfferType != 0) {
                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", listD);
                    }
                    if (hasSerializedDocid) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", listE);
                    }

                    // resultCode is reused here as a flag. It becomes 1 once skuPackageName has
                    // been added, and the apiVersion choice below reads it.
                    resultCode = 0;
                    if (!TextUtils.isEmpty(firstDetails.e())) {
                        bundle.putString("skuPackageName", firstDetails.e());
                        resultCode = 1;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null);
                    }
                    if (skuDetailsCopy.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsCopy.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsCopy.size() - 1);
                        for (int i = 1; i < skuDetailsCopy.size(); i++) {
                            additionalSkus.add(skuDetailsCopy.get(i).c());
                            additionalSkuTypes.add(skuDetailsCopy.get(i).d());
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                    // The proxy package is read from the extras of the activity's own launch
                    // intent. If that package is not installed, its version is recorded as
                    // "package not found" and the purchase continues.
                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                        bundle.putString("proxyPackage", proxyPackage);
                        try {
                            bundle.putString("proxyPackageVersion", billingClientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // Picks the API version: 15 when q is set and skuPackageName was added;
                    // otherwise 9 if m is set, else 7 if g is set, else 6. For example, q set but
                    // no package name gives 9, 7 or 6, never 15.
                    int apiVersion = (!billingClientImpl.q || resultCode == 0) ? billingClientImpl.m ? 9 : buyParams.g ? 7 : 6 : 15;

                    // Both paths hand the request to e() with 5000 ms. k alone decides whether the
                    // parameter bundle is sent at all.
                    future = billingClientImpl.e(new y_2(billingClientImpl, apiVersion, firstDetails, skuType, buyParams, bundle), 5000L, null, billingClientImpl.c);
                } else {
                    future = billingClientImpl.e(new u_2(billingClientImpl, firstDetails, skuType), 5000L, null, billingClientImpl.c);
                }
                try {
                    // Waits at most 5000 ms. A timeout or cancellation is reported as q_2.m and
                    // any other exception as q_2.l; neither path opens the purchase screen.
                    buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    resultCode = a_2.a(buyIntentBundle, "BillingClient");
                    debugMessage2 = a_2.d(buyIntentBundle, "BillingClient");

                    if (resultCode != 0) {
                        // 52 is the 41 characters of fixed text plus 11 for the longest int,
                        // "-2147483648". It is only a starting capacity.
                        a_2.f("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(resultCode).toString());
                        g_2 errorResult = new g_2();
                        errorResult.a = resultCode;
                        errorResult.b = debugMessage2;
                        billingResult = errorResult;
                        billingClientImpl.c(billingResult);
                        break;
                    }
                    // A successful launch only opens the purchase screen. The outcome arrives
                    // later through the purchases listener given to the client in startConnection.
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);

                } catch (TimeoutException | CancellationException e) {
                    responseCode = String.valueOf(skusText).length();
                    // 68 is the combined length of the three fixed pieces appended below (39 + 11
                    // + 18), added to the length of the SKU text.
                    StringBuilder message = new StringBuilder(responseCode + 68);
                    message.append("Time out while launching billing flow: ");
                    message.append("; for sku: ");
                    message.append(skusText);
                    message.append("; try to reconnect");
                    a_2.f("BillingClient", message.toString());
                    billingResult = q_2.m;
                    billingClientImpl.c(billingResult);
                    break;
                } catch (Exception e) {
                    responseCode = String.valueOf(skusText).length();
                    // Sized as above, but this first piece is one character longer, hence 69.
                    StringBuilder message = new StringBuilder(responseCode + 69);
                    message.append("Exception while launching billing flow: ");
                    message.append("; for sku: ");
                    message.append(skusText);
                    message.append("; try to reconnect");
                    a_2.f("BillingClient", message.toString());
                    billingResult = q_2.l;
                    billingClientImpl.c(billingResult);
                    break;
                }
                // Reaching this line means the screen was launched, so the switch below only logs
                // this case.
                billingResult = q_2.k;
            }
        } while (false);

        // Every path through the loop above sets billingResult exactly once and reports it through
        // c() before reaching here, so the listener below is told exactly once.
        responseCode = billingResult.a;
        debugMessage = billingResult.b;

        Logger2.debug("purchase() ... 04 " + responseCode);
        Logger2.debug("purchase() ... 05 " + debugMessage);

        // Code 0 means only that the screen opened. Code 1 reports a cancel, and any other code
        // goes to onPurchaseError with an "[Err] " prefix.
        switch (responseCode) {
            case 0:
                Logger2.debug("purchase() ... 06");
                break;
            case 1:
                Logger2.debug("purchase() ... 07");
                if (purchaseListener != null) {
                    Logger2.debug("purchase() ... 08");
                    purchaseListener.onPurchaseCancelled();
                }
                break;
            default:
                Logger2.debug("purchase() ... 09");
                debugMessage = "[Err] " + debugMessage;
                if (purchaseListener != null) {
                    Logger2.debug("purchase() ... 10 : " + debugMessage);
                    purchaseListener.onPurchaseError(debugMessage);
                }
                break;
        }


    }

    /**
     * Loads details for every SKU in skuList under one type and reports once through the listener.
     * The listener is used without a null check, so it must not be null.
     */
    public void querySkuDetails2(String type, SkuDetailsListener listener) {

        String debugMessage;

        Logger2.debug("querySkuDetails() ... 00");

        // An empty skuList fails before the client is touched.
        if (skuList.isEmpty()) {
            debugMessage = "[Err] Skus NOT Exist.";
            Logger2.debug("querySkuDetails() ... 01 : " + debugMessage);
            listener.onError(debugMessage);
            return;
        }

        c_2 billingClient = this.billingClient;
        // Takes a copy so that changes to skuList after this call do not alter the request.
        ArrayList<String> skuList = new ArrayList<>(this.skuList);

        l_2 skuDetailsResponseListener = new l_2() {
            @Override
            public void a(g_2 billingResult, List<SkuDetails> skuDetailsList) {
                String debugMessage;
                int responseCode = billingResult.a;
                debugMessage = billingResult.b;
                Logger2.debug("querySkuDetails() ... 02 : " + responseCode);
                Logger2.debug("querySkuDetails() ... 03 : " + debugMessage);
                switch (responseCode) {
                    case 0:
                        Logger2.debug("querySkuDetails() ... 04");
                        if (skuDetailsList != null) {
                            Logger2.debug("querySkuDetails() ... 05");
                            // A successful reply replaces the whole map, keyed by c(), so SKUs
                            // missing from the reply can no longer be bought. The listener
                            // receives the field itself, not a copy.
                            skuDetailsMap.clear();
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.c();
                                skuDetailsMap.put(sku, skuDetails);
                            }
                            listener.onSkuDetailsLoaded(skuDetailsMap);
                        } else {
                            debugMessage = "[Err] SkuDetailsList is NULL";
                            Logger2.debug("querySkuDetails() ... 06 : " + debugMessage);
                            listener.onError(debugMessage);
                        }
                        break;
                    case 1:
                        Logger2.debug("querySkuDetails() ... 07");
                        listener.onCancel();
                        break;
                    default:
                        Logger2.debug("querySkuDetails() ... 08 : [Err] " + debugMessage);
                        listener.onError("[Err] " + debugMessage);
                        break;
                }
            }
        };

        d_2 billingClientImpl = (d_2) billingClient;

        // When the client is not ready, the listener is called synchronously on this thread with
        // q_2.l.
        if (!billingClientImpl.a()) {
            skuDetailsResponseListener.a(q_2.l, null);
            return;
        } else {

            if (TextUtils.isEmpty(type)) {
                a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                skuDetailsResponseListener.a(q_2.f, null);
                return;
            }

            ArrayList skuIdentifiers = new ArrayList();
            Iterator<String> it = skuList.iterator();
            while (it.hasNext()) {
                String skuId = it.next();
                // An empty SKU id throws to the caller and the listener is never told.
                if (TextUtils.isEmpty(skuId)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuIdentifiers.add(new s_2(skuId));
            }

            // Allows 30000 ms. If e() returns null, the result from d() is reported instead.
            if (billingClientImpl.e(new w_2(billingClientImpl, type, skuIdentifiers, skuDetailsResponseListener), 30000L, new n_2(skuDetailsResponseListener), billingClientImpl.b()) == null) {
                skuDetailsResponseListener.a(billingClientImpl.d(), null);
            }
        }

    }

    /**
     * Creates and connects the client on the first call only. Later calls report readiness only if
     * a() is true; otherwise no listener method runs.
     */
    public void startConnection(BaseActivity activity, ReadyListener listener) {

        Logger2.debug("ready() ... 00");

        if (billingClient == null) {
            Logger2.debug("ready() ... 05");

            k_2 mPurchasesResponseListener = new k_2() {
                @Override
                public void a(g_2 billingResult, List<Purchase> purchases) {
                    int responseCode = billingResult.a;
                    String debugMessage = billingResult.b;
                    boolean isEmpty = true;
                    Logger2.debug("ready() ... 06 " + responseCode);
                    Logger2.debug("ready() ... 07 " + debugMessage);
                    switch (responseCode) {
                        case 0:
                            Logger2.debug("ready() ... 08");
                            if (purchases != null) {
                                Logger2.debug("ready() ... 09");
                                // A purchase fires onPurchaseSuccess once for each of its SKUs
                                // found in skuList, so one purchase with two known SKUs fires
                                // twice. Purchases for other SKUs are ignored.
                                for (Purchase purchase : purchases) {
                                    Logger2.debug("ready() ... 10");
                                    if (!purchase.a().isEmpty()) {
                                        Logger2.debug("ready() ... 11");
                                        for (String sku : purchase.a()) {
                                            if (skuList.contains(sku)) {
                                                isEmpty = false;
                                                Logger2.debug("ready() ... 12");
                                                // purchaseListener is read when the callback runs,
                                                // so it reaches the listener stored by the latest
                                                // purchase2.
                                                if (purchaseListener != null) {
                                                    Logger2.debug("ready() ... 13");
                                                    purchaseListener.onPurchaseSuccess(purchase);
                                                }
                                            }
                                        }
                                    }

                                }
                                Logger2.debug("ready() ... 14");
                                // Reported as an error when no purchase in the batch matched
                                // skuList, even though the code was 0.
                                if (isEmpty) {
                                    debugMessage = "[Err] Purchase is Empty";
                                    Logger2.debug("ready() ... 15 : " + debugMessage);

                                    if (purchaseListener != null) {
                                        purchaseListener.onPurchaseError(debugMessage);
                                    }
                                }
                            } else {
                                Logger2.debug("ready() ... 16");
                                if (purchaseListener != null) {
                                    debugMessage = "[Err] PurchaseList is NULL";
                                    Logger2.debug("ready() ... 17 : " + debugMessage);
                                    purchaseListener.onPurchaseError(debugMessage);
                                }
                            }
                            break;
                        case 1:
                            Logger2.debug("ready() ... 18");
                            if (purchaseListener != null) {
                                Logger2.debug("ready() ... 19");
                                purchaseListener.onPurchaseCancelled();
                            }
                            break;
                        default:
                            Logger2.debug("ready() ... 20");
                            debugMessage = "[Err] " + debugMessage;
                            if (purchaseListener != null) {
                                Logger2.debug("ready() ... 21 : " + debugMessage);
                                purchaseListener.onPurchaseError(debugMessage);
                            }
                            break;
                    }
                }
            };

            e_2 mBillingClientStateListener = new e_2() {
                @Override
                public void a(g_2 billingResult) {
                    String debugMessage;
                    int responseCode = billingResult.a;
                    debugMessage = billingResult.b;
                    Logger2.debug("ready() ... 22 : " + responseCode);
                    Logger2.debug("ready() ... 23 : " + debugMessage);
                    switch (responseCode) {
                        case 0:
                            Logger2.debug("ready() ... 24");
                            // isBillingSupported comes from the subclass. When it is false, the
                            // subscription check is skipped and onReady is called.
                            if (isBillingSupported()) {
                                if (isFeatureSupported()) {
                                    Logger2.debug("ready() ... 25");
                                    listener.onReady();
                                } else {
                                    Logger2.debug("ready() ... 26");
                                    listener.onReadyWithoutSubscriptions();
                                }
                            } else {
                                Logger2.debug("ready() ... 27");
                                listener.onReady();
                            }
                            break;
                        case 1:
                            Logger2.debug("ready() ... 28");
                            listener.onCancel();
                            break;
                        default:
                            Logger2.debug("ready() ... 29 : [Err] " + debugMessage);
                            listener.onError("[Err] " + debugMessage);
                            break;
                    }
                }
            };

            BaseActivity context = activity;

            // Checked before the client is created, so a null activity leaves billingClient null.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            // Assigned before connecting, so even a failed setup leaves it non-null. Later calls
            // then take the else branch and stay silent until a() is true.
            billingClient = new d_2(null, true, context, mPurchasesResponseListener);

            c_2 billingClient = this.billingClient;

            d_2 billingClientImpl = (d_2) billingClient;

            int state;

            g_2 setupResult;
            if (billingClientImpl.a()) {
                a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                mBillingClientStateListener.a(q_2.k);
                return;
            } else {

                state = billingClientImpl.a;
                setupResult = q_2.d;
                // A call made while the state is 1 does not bind again; it reports q_2.d instead.
                if (state == 1) {
                    a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                    mBillingClientStateListener.a(setupResult);

                    return;
                } else if (billingClientImpl.a == 3) {
                    a_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    mBillingClientStateListener.a(q_2.l);

                    return;
                } else {
                    // The state is set to 1 before binding, and every failure path below resets it
                    // to 0.
                    billingClientImpl.a = 1;

                    c1.d_2 receiverHolder = billingClientImpl.d;
                    t_2 purchasesUpdatedReceiver = (t_2) receiverHolder.s;
                    Context receiverContext = (Context) receiverHolder.r;

                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The b flag keeps the receiver from being registered twice.
                    if (!purchasesUpdatedReceiver.b) {
                        receiverContext.registerReceiver((t_2) purchasesUpdatedReceiver.c.s, intentFilter);

                        purchasesUpdatedReceiver.b = true;
                    }
                    a_2.e("BillingClient", "Starting in-app billing setup.");

                    // The state listener is handed to the object stored in g, which is the one
                    // passed to bindService.
                    billingClientImpl.g = new p_2(billingClientImpl, mBillingClientStateListener);

                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is used, and it must belong to
                    // com.android.vending and have a class name.
                    List<ResolveInfo> resolveInfos = billingClientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;

                            String name = serviceInfo.name;
                            if (!"com.android.vending".equals(packageName) || name == null) {
                                a_2.f("BillingClient", "The device doesn't have valid Play Store.");
                            } else {
                                ComponentName componentName = new ComponentName(packageName, name);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                String libraryVersion = billingClientImpl.b;
                                intent2.putExtra("playBillingLibraryVersion", libraryVersion);

                                // Flag 1 is Context.BIND_AUTO_CREATE.
                                if (!billingClientImpl.e.bindService(intent2, billingClientImpl.g, 1)) {
                                    a_2.f("BillingClient", "Connection to Billing service is blocked.");
                                } else {
                                    a_2.e("BillingClient", "Service was bonded successfully.");
                                    // Returns without calling the state listener; the setup result
                                    // comes through the object in g.
                                    return;
                                }
                            }
                        }
                    }
                    // Every failed lookup or bind ends here: the state goes back to 0 and q_2.c is
                    // reported at once.
                    billingClientImpl.a = 0;
                    a_2.e("BillingClient", "Billing service unavailable on device.");

                    setupResult = q_2.c;


                    mBillingClientStateListener.a(setupResult);


                    return;
                }
            }

        } else {
            if (billingClient.a()) {
                Logger2.debug("ready() ... 01");
                if (isBillingSupported()) {
                    if (isFeatureSupported()) {
                        Logger2.debug("ready() ... 02");
                        listener.onReady();
                    } else {
                        Logger2.debug("ready() ... 03");
                        listener.onReadyWithoutSubscriptions();
                    }
                } else {
                    Logger2.debug("ready() ... 04");
                    listener.onReady();
                }
            }
        }
    }

    public interface PurchaseListener {
        void onPurchaseSuccess(Purchase purchase);

        void onPurchaseCancelled();

        void onPurchaseError(String debugMessage);
    }

    public interface ReadyListener {
        void onReady();

        void onReadyWithoutSubscriptions();

        void onCancel();

        void onError(String debugMessage);
    }

    public interface SkuDetailsListener {
        void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuDetailsMap);

        void onCancel();

        void onError(String debugMessage);
    }
}
