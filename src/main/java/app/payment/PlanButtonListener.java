/*
 * Handles clicks on the two buttons of a PaymentPlanFragment, with the behavior fixed by the
 * action given at construction. Action 0 hands the current period's item list to the fragment's
 * onPlanSelected callback. Any other action is a purchase, which shows a guest notice dialog when
 * the user is logged out and otherwise forwards the fragment's current selection to
 * onPurchaseRequested.
 */
package app.payment;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.TypedCallbackAdapter;
import app.switchfns.SwitchHandler;

import java.util.List;

public final class PlanButtonListener implements View.OnClickListener {
    /**
     * 0: plan change button, otherwise: purchase button
     */
    public final int action;
    public final PaymentPlanFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Nothing happens when no listener is set or the period is neither 1 nor 2.
            case 0: {
                PaymentPlanFragment.Callbacks listener = fragment.listener;
                if (listener != null) {
                    PlanArgs args = fragment.args;
                    if (args.period == 1) {
                        List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> monthly = args.plans.plans.monthly;
                        listener.onPlanSelected(fragment, monthly);
                    } else if (args.period == 2) {
                        List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> annually = args.plans.plans.annually;
                        listener.onPlanSelected(fragment, annually);
                    }
                }
                return;
            }
            default: {
                // The guest dialog's four texts are localized strings from the fragment's
                // activity; no purchase callback is made on this path.
                if (ApiManager.getInstance().isLoggedOut()) {
                    BaseActivity activity = fragment.activity;
                    DialogHelper.showNoticeDialog(activity,
                            activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                            fragment.activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                            fragment.activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                            fragment.activity.getLocalizedString(R.string.vplate_cancel),
                            new TypedCallbackAdapter(fragment),
                            SwitchHandler.INSTANCE);
                } else {
                    PaymentPlanFragment.Callbacks listener = fragment.listener;
                    if (listener != null) {
                        // Period name and price string are read from the bound TextViews, so they
                        // carry whatever onCreateView, bindPlanItem or updatePrice last displayed,
                        // such as the warning text for membership 3.
                        listener.onPurchaseRequested(fragment.selectedType,
                                fragment.args.period, fragment.binding.periodText.getText().toString(),
                                fragment.args.plans.name, fragment.selectedPrice,
                                fragment.binding.costPriceText.getText().toString(),
                                fragment.args.autoRenew);
                    }
                }
                return;
            }
        }
    }

    public PlanButtonListener(PaymentPlanFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
