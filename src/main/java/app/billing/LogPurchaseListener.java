/*
 * Consume callback that ignores verify, success and cancel events, and logs a failure reason at
 * error level only when the debug build flag is on.
 */
package app.billing;

import android.util.Log;

import config.BuildFlags;

public class LogPurchaseListener implements PurchaseService.ConsumeCallback {
    public LogPurchaseListener(PurchaseManager purchaseManager) {
    }

    @Override
    public void onVerifyRequested(String designId, String sku) {

    }

    @Override
    public void onConsumeSucceeded() {

    }

    @Override
    public void onConsumeFailed(String reason) {
        if (BuildFlags.debug) {
            // String.valueOf turns a null reason into the text "null".
            Log.e("Vplate", String.valueOf(reason));
        }
    }

    @Override
    public void onConsumeCancelled() {
    }
}
