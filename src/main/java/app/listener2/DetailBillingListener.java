package app.listener2;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.app.activity.VplateDetailActivity;

import app.billing.PurchaseManager;
import app.dialog.DialogHelper;

import java.util.HashMap;

public class DetailBillingListener implements PurchaseManager.DesignQueryListener {
    public final VplateDetailActivity activity;
    public DetailBillingListener(VplateDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(HashMap<String, SkuDetails> details) {
        // Success, failure and cancel all dismiss the open dialogs.
        DialogHelper.dismissAll();
        // isReady is set on success. Prices are posted to the UI thread only if the design has
        // already loaded.
        activity.isReady = true;
        if (activity.isDesignLoaded) {
            activity.runOnUiThread(new PriceDisplayTask(activity));
        }
    }

    @Override
    public void onFailure(String message) {
        DialogHelper.dismissAll();
    }

    @Override
    public void onCancel() {
        DialogHelper.dismissAll();
    }
}
