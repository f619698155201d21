/*
 * Turns design purchase outcomes into UI. On success it logs an analytics purchase event and opens
 * the purchase-done screen, or shows a creation-failure message when no project id came back. On
 * cancel it shows a toast, and on failure it picks between the system and payment failure dialogs
 * held on PurchaseManager. Each path closes open dialogs through DialogHelper.dismissAll.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplateDetailPurchaseDoneActivity;

import app.analytics.LikeTracker;
import logging.Logger;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.DetailActivityListener;
import app.listener2.EmptyDialogListener;
import app.util.AppUtils;

public class DesignPurchaseCallback implements PurchaseService.DesignCallback {
    public final PurchaseManager manager;
    public final BaseActivity activity;
    public final PurchaseManager.DialogListener listener;

    public DesignPurchaseCallback(
            PurchaseManager purchaseManager,
            BaseActivity activity,
            PurchaseManager.DialogListener listener,
            String tag
    ) {
        this.manager = purchaseManager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void showSubscriptionsNotSupportedDialog() {
        Logger.log("purchaseDesign() ... 03");
        DialogHelper.dismissAll();
        PurchaseManager.showSubscriptionsNotSupportedDialog(
                this.manager,
                this.activity
        );
    }

    @Override
    public void onSuccess(String purchaseId, String purchaseMethod, String userCode, String projectId) {
        Logger.log("purchaseDesign() ... 04");
        // The listener must be a DetailActivityListener, or this cast throws ClassCastException;
        // its activity supplies the design id, price, title and price text.
        DetailActivityListener detailActivityListener = (DetailActivityListener) listener;

        // A non-null projectId means the project was created, so the event is logged and the done
        // screen replaces the detail screen; null only shows the failure message.
        if (projectId != null) {
            LikeTracker tracker = LikeTracker.getInstance();
            VplateDetailActivity detailActivity = detailActivityListener.activity;
            String designId = detailActivity.designId;
            // The logged purchase value comes from the detail activity's price field.
            long price = detailActivity.price;
            Bundle bundle = new Bundle();
            bundle.putString("fb_content_type", "design");
            // Currency follows the app language ignoring case: "ko" or "KO" gives KRW, and any
            // other language such as "en" gives USD.
            bundle.putString("fb_currency", AppUtils.getLanguage().equalsIgnoreCase("ko") ? "KRW" : "USD");
            // The content string is built by plain concatenation, so a design id of d1 yields
            // {"id": "d1", "quantity": 1}.
            bundle.putString("fb_content", "{\"id\": \"" + designId + "\", \"quantity\": 1}");
            tracker.tracker.logEvent("fb_mobile_purchase", price, bundle);

            Intent i = new Intent(detailActivityListener.activity, VplateDetailPurchaseDoneActivity.class);
            i.putExtra("ProjectId", projectId);
            i.putExtra("ProjectName", detailActivityListener.activity.title);
            i.putExtra("PurchaseMethod", purchaseMethod);
            i.putExtra("PurchasePrice", detailActivityListener.activity.priceText);
            detailActivityListener.activity.startActivity(i);
            // Finishing the detail activity after starting the done activity takes it off the back
            // stack, so Back does not return to it.
            detailActivityListener.activity.finish();

        } else {
            BaseActivity baseActivity = detailActivityListener.activity;
            DialogHelper.showSimpleMessage(
                    baseActivity,
                    baseActivity.getLocalizedString(R.string.vplate_inapp_myproject_create_fail),
                    detailActivityListener.activity.getLocalizedString(R.string.vplate_ok),
                    new EmptyDialogListener(detailActivityListener)
            );
        }

        DialogHelper.dismissAll();
    }

    @Override
    public void onCancel() {
        Logger.log("purchaseDesign() ... 05");
        DialogHelper.dismissAll();
        activity.showToast(activity.getLocalizedString(R.string.vplate_inapp_cancel));
    }

    @Override
    public void onFailure(String reason) {
        Logger.log("purchaseDesign() ... 06");
        DialogHelper.dismissAll();
        // Reason must be non-null because equalsIgnoreCase is called on it; a match on
        // INVAILD_EXPIRED_DATE shows the system failure dialog, and any other reason shows the
        // payment failure dialog.
        if (reason.equalsIgnoreCase("INVAILD_EXPIRED_DATE")) {
            PurchaseManager.showSystemFailDialog(manager, activity, reason);
        } else {
            PurchaseManager.showPaymentFailDialog(manager, activity, reason);
        }
    }
}
