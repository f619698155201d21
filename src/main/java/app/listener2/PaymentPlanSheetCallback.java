/*
 * Plan listener for the payment plan screen. Selecting a plan shows a list dialog of plan labels
 * and applies the picked plan's type to the fragment. A purchase request records the plan on the
 * activity and then either completes a free plan or starts a purchase.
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

public class PaymentPlanSheetCallback implements PlanPagerAdapter.PlanListener {
    public final VplatePaymentPlanActivity activity;

    public PaymentPlanSheetCallback(VplatePaymentPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlanSelected(final PaymentPlanFragment fragment, final List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> plans) {
        // One label per plan, in plan order, so the dialog position indexes plans directly; for
        // example, position 0 maps to the first plan's type.
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < plans.size(); i++) {
            labels.add(plans.get(i).label);
        }
        DialogHelper.showSelectList(activity, activity.getResources().getString(R.string.vplate_payment_plan_membership_standard_dialog_title), null, labels, new DialogHelper.SelectListCallback() {
            @Override
            public void onItemSelected(int position, String label) {
                // Reads plans through the captured reference when the user taps, not when the
                // dialog is built.
                fragment.selectItemByType(plans.get(position).type);
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    /**
     * selectedPlanId is set before either path runs. requirePurchase true goes to completeFreePlan
     * and false goes to purchase.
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
