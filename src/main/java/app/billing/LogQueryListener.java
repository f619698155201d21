package app.billing;

import android.util.Log;

import app.common.TextHelper;
import config.BuildFlags;

/**
 * Acknowledge callback that only reports failures: the error goes to the error log in debug
 * builds, and every other event is ignored.
 */
public class LogQueryListener implements BillingHelper.AcknowledgeCallback {
    public LogQueryListener(PurchaseManager purchaseManager) {
    }

    @Override
    public void onVerifyRequested(String designId, String sku) {

    }

    @Override
    public void onAcknowledgeSucceeded() {

    }

    @Override
    public void onAcknowledgeFailed(String error) {
        if (BuildFlags.debug) {
            Log.e("Vplate", TextHelper.convert(error));
        }
    }

    @Override
    public void onAcknowledgeCancelled() {
    }
}
