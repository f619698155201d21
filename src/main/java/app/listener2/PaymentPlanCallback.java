/*
 * Handles the payment-plan list that is requested after user info shows an active subscription. It
 * picks the plan entry that matches the fragment's plan type, period and team, and errors become a
 * toast.
 */
package app.listener2;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;

import app.api.ApiManager;

public class PaymentPlanCallback implements ApiManager.PaymentPlanCallback {

    public final SettingFragment fragment;

    public PaymentPlanCallback(SettingFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onError(String errorMessage) {

        this.fragment.activity.showToast(errorMessage);
    }
    @Override
    public void onSuccess(VplateInvoicePaymentPlanDataObject.Response response) {

        // plan type matching the current subscription; it is looked up but not kept
        int paymentPlanId;
        // planType 1, 2 and 3 map to the basic, standard and pro groups, matching the membership
        // labels chosen in UserInfoCallback; any other value selects nothing.
        if (this.fragment.planType == 1) {

            // Period 1 reads the monthly list and period 2 the annual one, and basic uses only the
            // first entry.
            if (this.fragment.period == 1) paymentPlanId = response.result.basic.plans.monthly.get(0).type;
            else if (this.fragment.period == 2) paymentPlanId = response.result.basic.plans.annually.get(0).type;
        }
        else if (this.fragment.planType == 2) {

            if (this.fragment.period == 1) {

                // For standard, team 1 to 3 picks list index 0 to 2 and any other team falls back
                // to index 0; for example, period 2 with team 3 reads annually.get(2), and a list
                // shorter than the index throws IndexOutOfBoundsException.
                if (this.fragment.team == 1) paymentPlanId = response.result.standard.plans.monthly.get(0).type;
                else if (this.fragment.team == 2) paymentPlanId = response.result.standard.plans.monthly.get(1).type;
                else if (this.fragment.team == 3) paymentPlanId = response.result.standard.plans.monthly.get(2).type;
                else paymentPlanId = response.result.standard.plans.monthly.get(0).type;
            }
            else if (this.fragment.period == 2) {

                if (this.fragment.team == 1) paymentPlanId = response.result.standard.plans.annually.get(0).type;
                else if (this.fragment.team == 2) paymentPlanId = response.result.standard.plans.annually.get(1).type;
                else if (this.fragment.team == 3) paymentPlanId = response.result.standard.plans.annually.get(2).type;
                else paymentPlanId = response.result.standard.plans.annually.get(0).type;
            }
        }
        else if (this.fragment.planType == 3) {

            // Pro, like basic, uses only the first entry of the chosen list.
            if (this.fragment.period == 1) paymentPlanId = response.result.pro.plans.monthly.get(0).type;
            else if (this.fragment.period == 2) paymentPlanId = response.result.pro.plans.annually.get(0).type;
        }
    }
}
