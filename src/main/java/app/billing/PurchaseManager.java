/*
 * Central entry point for billing, reached through a lazily created shared instance that owns one
 * PurchaseService for designs and one BillingHelper for payment plans. Query methods wrap the
 * caller's listener in adapter callbacks and hand them to the matching service. The static dialog
 * methods are shared by the purchase callbacks to report unsupported subscriptions and failures.
 * The empty listener interfaces act as tokens that those callbacks cast to concrete types.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.R;

import java.util.HashMap;

import logging.Logger;
import config.BuildFlags;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.switchfns.SwitchAction;

public class PurchaseManager {
    /**
     * Set on the first getInstance call and reused afterwards; it is public and non-final, so any
     * assignment replaces the shared manager.
     */
    public static PurchaseManager instance;
    public final PurchaseService purchaseService;
    public final BillingHelper paymentPlanService;

    public PurchaseManager() {
        this.purchaseService = new PurchaseService();
        this.paymentPlanService = new BillingHelper();
    }

    public interface QueryResultListener {
        void onSuccess(HashMap<String, SkuDetails> skuDetails);

        void onFailure(String reason);

        void onCancel();
    }

    public interface DesignQueryListener {
        void onSuccess(HashMap<String, SkuDetails> skuDetails);

        void onFailure(String reason);

        void onCancel();
    }

    /**
     * Empty marker interface; PaymentPlanPurchaseCallback casts it to SkuPurchaseArgs to read the
     * sku id, label and activity.
     */
    public interface PaymentPlanPurchaseListener {
    }

    /**
     * Empty marker interface; DesignPurchaseCallback casts it to DetailActivityListener to reach
     * the detail activity.
     */
    public interface DialogListener {
    }

    public static void showSubscriptionsNotSupportedDialog(
        PurchaseManager manager,
        BaseActivity activity
    ) {
        Logger.log("showSubscriptionsNotSupportedDialog() ... 00");
        DialogHelper.showSimpleNotice(
            activity,
            activity.getLocalizedString(R.string.vplate_inapp_nosubs_main),
            null,
            activity.getLocalizedString(R.string.vplate_ok),
            new DialogDismissListener(manager)
        );
    }

    public static void showSystemFailDialog(
        PurchaseManager manager,
        BaseActivity activity,
        String error
    ) {
        // Debug builds show the raw error text as the sub message and release builds show the
        // localized system failure text; confirming runs SwitchAction.INSTANCE.
        DialogHelper.showSimpleNotice(
            activity,
            activity.getLocalizedString(R.string.vplate_payment_plan_dialog_system_fail_main_msg),
            BuildFlags.debug ? error : activity.getLocalizedString(R.string.vplate_payment_plan_dialog_system_fail_sub_msg),
            activity.getLocalizedString(R.string.vplate_ok),
            SwitchAction.INSTANCE
        );
    }

    /**
     * Same layout as the system failure dialog; confirm only closes it.
     */
    public static void showPaymentFailDialog(
        PurchaseManager manager,
        BaseActivity activity,
        String error
    ) {
        // Uses the payment failure strings, with the same debug rule for the sub message.
        DialogHelper.showSimpleNotice(
            activity,
            activity.getLocalizedString(R.string.vplate_payment_plan_dialog_fail_main_msg),
            BuildFlags.debug ? error : activity.getLocalizedString(R.string.vplate_payment_plan_dialog_fail_sub_msg),
            activity.getLocalizedString(R.string.vplate_ok),
            SwitchAction.INSTANCE
        );
    }

    public static PurchaseManager getInstance() {
        if(instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public void queryDesign2(
            BaseActivity activity,
            final DesignQueryListener listener
    ) {
        Logger.log("queryDesign() ... 00");
        PurchaseService service = purchaseService;
        // Adapts PurchaseService results to the DesignQueryListener; loaded details, cancel and
        // failure are forwarded unchanged.
        PurchaseService.QueryCallback queryCallback = new PurchaseService.QueryCallback() {
            @Override
            public void onSkuDetailsLoaded(HashMap<String, SkuDetails> skuDetailsMap) {
                Logger.log("queryDesign() ... 02");
                listener.onSuccess(skuDetailsMap);
            }

            @Override
            public void onReadyWithoutSubscriptions() {
                Logger.log("queryDesign() ... 01");
                // The not-supported dialog is shown directly here, so the listener receives
                // neither success, failure nor cancel in this case.
                showSubscriptionsNotSupportedDialog(PurchaseManager.this, activity);
            }

            @Override
            public void onCancel() {
                Logger.log("queryDesign() ... 03");
                listener.onCancel();
            }

            @Override
            public void onFailure(String reason) {
                Logger.log("queryDesign() ... 04 : " + reason);
                listener.onFailure(reason);
            }
        };
        Logger.log("queryDesign() ... 00");
        service.queryDesign(
                activity,
                new DesignReadyListener(service, queryCallback)
        );
    }

    public void queryPaymentPlan2(
            BaseActivity activity,
            final QueryResultListener listener
    ) {
        Logger.log("queryPaymentPlan() ... 00");
        BillingHelper service = paymentPlanService;
        // PlanQueryHandler receives this manager, the activity and the listener, and
        // PlanQueryCallback pairs it with the BillingHelper before the query starts.
        BillingHelper.QueryCallback planQueryListener = new PlanQueryHandler(this, activity, listener);
        Logger.log("queryPaymentPlan() ... 00");
        service.queryPlans(
                activity,
                new PlanQueryCallback(service, planQueryListener)
        );
    }
}
