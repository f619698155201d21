/*
 * Plan listener for the payment plan screen. On plan selection it shows a list dialog of plan
 * labels and applies the chosen plan's type to the fragment. On a purchase request it records the
 * plan on the activity and then either completes a free plan or starts a purchase.
 */
package app.listener2;

import app.payment.PaymentPlanFragment;
import app.payment.PlanPagerAdapter;
import app.dialog.DialogHelper;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;

import java.util.ArrayList;
import java.util.List;

public class PaymentPlanDialogCallback implements PlanPagerAdapter.PlanListener {
    public final VplatePaymentPlanActivity activity;

    public PaymentPlanDialogCallback(VplatePaymentPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlanSelected(final PaymentPlanFragment fragment, final List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> plans) {
        // Labels keep the order of plans, so a dialog position maps straight back to
        // plans.get(position); for example, position 1 picks the second plan's type.
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < plans.size(); i++) {
            labels.add(plans.get(i).label);
        }
        DialogHelper.showSelectList(activity, activity.getResources().getString(R.string.vplate_payment_plan_membership_standard_dialog_title), null, labels, new DialogHelper.SelectListCallback() {
            @Override
            public void onItemSelected(int position, String label) {
                // The anonymous callback captures the plans reference, so the lookup uses that
                // list at the moment of the tap.
                fragment.selectItemByType(plans.get(position).type);
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    /**
     * selectedPlanId is stored before the branch, so it is set on both paths. requirePurchase true
     * calls completeFreePlan and false calls purchase.
     */
    @Override
    public void onPurchaseRequested(int amount, int imageCount, String label, String planId, int price, String currency, boolean requirePurchase) {
        activity.selectedPlanId = amount;
        if (requirePurchase) {
            activity.completeFreePlan();
        } else {
            activity.purchase(amount, imageCount, label, planId, price, currency);
        }
    }
}
