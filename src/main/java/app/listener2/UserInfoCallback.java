/*
 * Fills the settings page from the user-info reply. Name, email and phone are copied into the
 * fragment with empty strings turned into null, and the push switch follows the server flag. When
 * the reply has a payment with a nonzero subscription, the plan fields are stored, labeled and
 * shown, and a payment-plan request follows; otherwise the no-payment layout is shown. Errors
 * become a toast.
 */
package app.listener2;

import android.view.View;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoDataObject;

import app.api.ApiManager;

public class UserInfoCallback implements ApiManager.UserInfoCallback {
    public final SettingFragment fragment;

    public UserInfoCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errorMessage) {
        this.fragment.activity.showToast(errorMessage);
    }

    @Override
    public void onSuccess(VplateUserInfoDataObject.Response response) {
        this.fragment.name = response.result.userName;
        // An empty name counts as no name, so the no-name label is shown instead of the format
        // filled with an empty string.
        if (this.fragment.name != null && this.fragment.name.length() == 0) {
            this.fragment.name = null;
        }

        if (this.fragment.name != null) {
            this.fragment.binding.nameText.setText(String.format(this.fragment.activity.getLocalizedString(R.string.vplate_setting_name), this.fragment.name));
        } else {
            this.fragment.binding.nameText.setText(this.fragment.activity.getLocalizedString(R.string.vplate_setting_no_name));
        }

        this.fragment.email = response.result.userEmail;
        if (this.fragment.email != null && this.fragment.email.length() == 0) {
            this.fragment.email = null;
        }

        // A null email leaves the email text empty.
        this.fragment.binding.emailText.setText(this.fragment.email);

        // The phone number is stored on the fragment but not displayed here.
        this.fragment.phone = response.result.userPhoneNumber;
        if (this.fragment.phone != null && this.fragment.phone.length() == 0) {
            this.fragment.phone = null;
        }


        this.fragment.binding.pushCheckBox.setChecked(response.result.push);


        // A null payment and a subscription of 0 both count as no active plan.
        if (response.result.payment != null && response.result.payment.subscription != 0) {
            this.fragment.planType = response.result.payment.planType;
            this.fragment.period = response.result.payment.period;
            this.fragment.team = response.result.payment.team;

            // Plan types outside 1 to 3, and periods outside 1 and 2, leave the earlier label text
            // unchanged.
            switch (this.fragment.planType) {
                case 1:
                    this.fragment.binding.paymentMembershipText.setText(R.string.vplate_payment_plan_membership_basic);
                    break;
                case 2:
                    this.fragment.binding.paymentMembershipText.setText(R.string.vplate_payment_plan_membership_standard);
                    break;
                case 3:
                    this.fragment.binding.paymentMembershipText.setText(R.string.vplate_payment_plan_membership_pro);
                    break;
            }

            switch (this.fragment.period) {
                case 1:
                    this.fragment.binding.paymentPeriodText.setText(R.string.vplate_payment_plan_period_month);
                    break;
                case 2:
                    this.fragment.binding.paymentPeriodText.setText(R.string.vplate_payment_plan_period_year);
                    break;
            }

            this.fragment.binding.paymentLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.noPaymentLayout.setVisibility(View.GONE);

            // The plan fields must be stored before this request, because PaymentPlanCallback
            // reads planType, period and team from the fragment when the reply arrives.
            ApiManager.getPaymentPlanTask().execute((VplateMainActivity) this.fragment.activity, new PaymentPlanCallback(this.fragment));
        } else {

            this.fragment.binding.paymentLayout.setVisibility(View.GONE);
            this.fragment.binding.noPaymentLayout.setVisibility(View.VISIBLE);
        }

    }
}
