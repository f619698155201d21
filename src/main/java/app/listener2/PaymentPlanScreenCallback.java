/*
 * Builds the payment plan screen from the server's plan list. onSuccess first requires the basic,
 * standard and pro tiers to each have non-empty monthly and annual lists. If they do, it fills the
 * activity's monthly and annual plan lists and wraps each list in a PlanPagerAdapter. Each adapter
 * is attached to its tab's pager and page indicator. Otherwise it shows a network message whose
 * confirm button closes the activity.
 */
package app.listener2;

import android.app.Dialog;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;
import app.api.ApiManager;
import app.dialog.DialogHelper;
import app.payment.PlanArgs;
import app.payment.PlanPagerAdapter;

import java.util.List;

public class PaymentPlanScreenCallback implements ApiManager.PaymentPlanCallback {

    public final VplatePaymentPlanActivity activity;

    public PaymentPlanScreenCallback(VplatePaymentPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        activity.showToast(message);
    }

    @Override
    public void onSuccess(VplateInvoicePaymentPlanDataObject.Response response) {
        // 모든 플랜의 월간/연간 목록이 있어야 화면을 구성한다

        List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> basicMonthly = response.result.basic.plans.monthly;
        // The checks are chained with &&, so one null or empty list makes result false; each list
        // is still read from the response every time.
        boolean result = basicMonthly != null && basicMonthly.size() != 0;

        List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> basicAnnually = response.result.basic.plans.annually;
        result = result && basicAnnually != null && basicAnnually.size() != 0;

        List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> stdMonthly = response.result.standard.plans.monthly;
        result = result && stdMonthly != null && stdMonthly.size() != 0;

        List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> stdAnnually = response.result.standard.plans.annually;
        result = result && stdAnnually != null && stdAnnually.size() != 0;

        List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> proMonthly = response.result.pro.plans.monthly;
        result = result && proMonthly != null && proMonthly.size() != 0;

        List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> proAnnually = response.result.pro.plans.annually;
        result = result && proAnnually != null && proAnnually.size() != 0;

        if (result) {
            // Items are appended, so the activity's lists must be empty on entry for each tab to
            // show only these pages; the monthly tab gets two, basic and standard.
            activity.monthlyPlans.add(new PlanArgs(1, 1, response.result.basic, 0, activity.currency, false));
            activity.monthlyPlans.add(new PlanArgs(1, 2, response.result.standard, 0, activity.currency, false));
            // Monthly pages report through PaymentPlanDialogCallback, while annual pages use
            // PaymentPlanSheetCallback.
            activity.monthlyAdapter = new PlanPagerAdapter(activity, activity.monthlyPlans, new PaymentPlanDialogCallback(activity));
            activity.binding.tab0ViewPager.setAdapter(activity.monthlyAdapter);
            activity.binding.tab0PageIndicator.setViewPager(activity.binding.tab0ViewPager);

            // The annual tab has three pages; the fourth argument is 20 for basic, 30 for standard
            // and 0 for pro, and only the pro entry passes true last.
            activity.annualPlans.add(new PlanArgs(2, 1, response.result.basic, 20, activity.currency, false));
            activity.annualPlans.add(new PlanArgs(2, 2, response.result.standard, 30, activity.currency, false));
            activity.annualPlans.add(new PlanArgs(2, 3, response.result.pro, 0, activity.currency, true));
            activity.annualAdapter = new PlanPagerAdapter(activity, activity.annualPlans, new PaymentPlanSheetCallback(activity));
            activity.binding.tab1ViewPager.setAdapter(activity.annualAdapter);
            activity.binding.tab1PageIndicator.setViewPager(activity.binding.tab1ViewPager);
        }
        else {
            // Missing plan data is shown as a network message, and confirming it finishes the
            // activity; the flag below is still set on this path.
            DialogHelper.showSimpleMessage(activity,
                    activity.getLocalizedString(R.string.vplate_network_message_00001),
                    activity.getLocalizedString(R.string.vplate_ok),
                    new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirmed(Dialog dialog) {
                            activity.finish();
                        }
                    });
        }

        // Set on both the success and the failure paths. A refresh is posted here only if the
        // store prices are already loaded.
        activity.isPlanLoaded = true;
        if (activity.isSkuLoaded) {
            // runOnUiThread runs the refresh at once when already on the UI thread and otherwise
            // posts it there.
            activity.runOnUiThread(new PaymentPlanRefreshTask(activity));
        }
    }

}
