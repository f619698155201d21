/*
 * Handles every click on the design detail screen, and the action number given at construction
 * picks the behavior. Like, unlike, purchase and project creation first check ApiManager for a
 * logged-out user. For such a user they show a guest notice whose confirm, DetailDialogListener,
 * starts login. Signed-in users reach an API task, the purchase service or ActionDispatcher, each
 * with a callback bound to the same activity. Action 0 opens the payment-plan screen, and any
 * value above 4 toggles the expanded description.
 */
package app.listener2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;
import app.action.ActionDispatcher;
import app.analytics.LikeTracker;
import app.api.ApiManager;
import app.billing.DesignPurchase;
import app.billing.DesignPurchaseCallback;
import app.billing.PurchaseManager;
import app.billing.PurchaseService;
import app.dialog.DialogHelper;
import app.switchfns.SwitchAction;
import logging.Logger;
import app.util.AppUtils;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's life: 0 payment plan, 1 like, 2 unlike, 3 purchase, 4 create
     * project, anything else toggles the description.
     */
    public final int action;
    public final VplateDetailActivity detailActivity;

    public DetailClickListener(VplateDetailActivity vplateDetailActivity, int n) {
        this.action = n;
        this.detailActivity = vplateDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                VplateDetailActivity activity = this.detailActivity;
                // Opening the payment plans needs no login check.
                activity.startActivity(new Intent(activity, VplatePaymentPlanActivity.class));
                return;
            }
            case 1: {
                VplateDetailActivity activity = this.detailActivity;
                // Guests are asked to log in first.
                if (ApiManager.getInstance().isLoggedOut()) {
                    // The scene player's ticker is stopped before the guest dialog is shown.
                    activity.binding.sceneVideoPlayer.stopTicker();
                    DialogHelper.showNoticeDialog(activity, activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            activity.getLocalizedString(R.string.vplate_cancel), new DetailDialogListener(activity, 1),
                            SwitchAction.INSTANCE);
                } else {
                    // Only signed-in users reach the like API. The response goes to
                    // DetailLikeCallback.
                    ApiManager.getLikeAddTask().execute(activity, activity.designId, new DetailLikeCallback(activity));
                }
                return;
            }
            case 2: {
                VplateDetailActivity activity = this.detailActivity;
                // Same guest check as case 1. Signed-in users remove the like, and
                // DetailUnlikeCallback handles the reply.
                if (ApiManager.getInstance().isLoggedOut()) {
                    activity.binding.sceneVideoPlayer.stopTicker();
                    DialogHelper.showNoticeDialog(activity, activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            activity.getLocalizedString(R.string.vplate_cancel), new DetailDialogListener(activity, 3),
                            SwitchAction.INSTANCE);
                } else {
                    ApiManager.getLikeRemoveTask().execute(activity, activity.designId, new DetailUnlikeCallback(activity));
                }
                return;
            }
            case 3: {
                VplateDetailActivity activity = this.detailActivity;
                // Unlike cases 1, 2 and 4, the ticker stops here before the login check, so the
                // player stops on every purchase attempt, guest or not.
                activity.binding.sceneVideoPlayer.stopTicker();
                if (ApiManager.getInstance().isLoggedOut()) {
                    DialogHelper.showNoticeDialog(activity, activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            activity.getLocalizedString(R.string.vplate_cancel), new DetailDialogListener(activity, 2),
                            SwitchAction.INSTANCE);
                } else {
                    PurchaseManager purchaseManager = PurchaseManager.getInstance();
                    String designId = activity.designId;
                    int price = activity.price;
                    // The product id comes from a static method, not from this design.
                    String productType = VplateDetailActivity.getProductId();
                    String designName = activity.title;
                    DetailActivityListener purchaseListener = new DetailActivityListener(activity);
                    Logger.log("purchaseDesign() ... 00");
                    // If the design is not loaded or not ready, the click logs its first message
                    // and does nothing else: no event, no wait dialog, no purchase.
                    if (activity.isDesignLoaded && activity.isReady) {
                        LikeTracker tracker = LikeTracker.getInstance();
                        String contentId = activity.designId;
                        long value = activity.price;
                        Bundle bundle = new Bundle();
                        bundle.putString("fb_content_type", "design");
                        // The currency depends only on the app language. "ko" in any letter case
                        // gives KRW, and every other language gives USD.
                        bundle.putString("fb_currency", AppUtils.getLanguage().equalsIgnoreCase("ko") ? "KRW" : "USD");
                        // For a design id of abc this builds the text {"id": "abc", "quantity":
                        // 1}. The quantity is always 1.
                        bundle.putString("fb_content", "{\"id\": \"" + contentId + "\", \"quantity\": 1}");
                        // The price int is widened to long and passed as the event value.
                        tracker.tracker.logEvent("fb_mobile_initiated_checkout", value, bundle);
                    }
                    // This is the same condition as the tracking block, so a purchase starts only
                    // when the checkout event was logged. The wait dialog is shown only then, so it
                    // is always dismissed by the purchase's outcome.
                    if (activity.isDesignLoaded && activity.isReady) {
                        DialogHelper.showWait(activity);
                        Logger.log("purchaseDesign() ... 01");
                        Logger.log("purchaseDesign() ... 02");
                        PurchaseService purchaseService = purchaseManager.purchaseService;
                        // The design title travels with the purchase callback, and
                        // DetailActivityListener receives the outcome.
                        DesignPurchaseCallback purchaseCallback = new DesignPurchaseCallback(purchaseManager, activity,
                                purchaseListener, designName);
                        Logger.log("purchaseDesign() ... 00");
                        // The purchase is handed to startConnection as a DesignPurchase holding
                        // the service, the callback, the price, the activity, the product id and
                        // the design id.
                        purchaseService.startConnection(activity, new DesignPurchase(purchaseService, purchaseCallback,
                                price, activity, productType, designId));
                    }
                }
                return;
            }
            case 4: {
                VplateDetailActivity activity = this.detailActivity;
                if (ApiManager.getInstance().isLoggedOut()) {
                    activity.binding.sceneVideoPlayer.stopTicker();
                    DialogHelper.showNoticeDialog(activity, activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            activity.getLocalizedString(R.string.vplate_cancel), new DetailDialogListener(activity, 0),
                            SwitchAction.INSTANCE);
                } else {
                    // The ticker is stopped on both branches before the dialog or dispatch.
                    activity.binding.sceneVideoPlayer.stopTicker();
                    // Project creation is handed to ActionDispatcher, and
                    // DetailProjectCreateCallback receives the outcome.
                    ActionDispatcher.getInstance().dispatch(activity, new DetailProjectCreateCallback(activity));
                }
                return;
            }
            default: {
                VplateDetailActivity activity = this.detailActivity;
                // The `^=` flips the flag and then tests the new value. Going from false to true
                // hides the footer icon (8, GONE) and shows the footer image and hint (0,
                // VISIBLE). The next click reverses this.
                if (activity.descriptionExpanded ^= true) {
                    activity.binding.sceneFooterIcon.setVisibility(8);
                    activity.binding.sceneFooterImage.setVisibility(0);
                    activity.binding.sceneHint2.setVisibility(0);
                } else {
                    activity.binding.sceneFooterIcon.setVisibility(0);
                    activity.binding.sceneFooterImage.setVisibility(8);
                    activity.binding.sceneHint2.setVisibility(8);
                }
                return;
            }
        }
    }
}
