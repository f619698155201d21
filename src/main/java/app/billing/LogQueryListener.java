/*
 * Acknowledge callback that takes no action on verify, acknowledge or cancel, and logs an error
 * message at error level only in debug builds.
 */
package app.billing;

import android.util.Log;

import config.BuildFlags;

public class LogQueryListener implements BillingHelper.AcknowledgeCallback {
    public LogQueryListener(PurchaseManager purchaseManager) {
    }

    @Override
    public void verify(String designId, String sku) {

    }

    @Override
    public void acknowledge() {

    }

    @Override
    public void onError(String error) {
        if (BuildFlags.debug) {
            Log.e("Vplate", String.valueOf(error));
        }
    }

    @Override
    public void onCancel() {
    }
}
