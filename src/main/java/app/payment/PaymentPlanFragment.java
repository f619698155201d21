/*
 * Shows one payment-plan page: onCreateView fills the layout from PlanArgs (sale badge, period
 * label, plan name, descriptions, warning), then picks a plan item and records its type and price
 * in selectedType and selectedPrice. bindPlanItem sets the pay button from whether that item is
 * the current plan, and updatePrice writes the store price and description for selectedType.
 * PlanButtonListener reads args, selectedType, selectedPrice and the bound texts back on click and
 * forwards them through Callbacks. Every method that writes to binding needs onCreateView to have
 * inflated it first.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;

import app.billing.PurchaseManager;
import app.databinding.PaymentBindingBase;
import app.listener2.BaseActivity;
import app.listener2.PrivacyPolicyLinkFilter;
import app.listener2.UrlTransformFilter;

import java.util.List;
import java.util.regex.Pattern;

@SuppressLint("ValidFragment")
public class PaymentPlanFragment extends Fragment {
    /**
     * Appended to every URI produced by HtmlViewerLinkFilter.
     */
    public static final int DEFAULT_TYPE = 0;

    public interface Callbacks {
        void onPlanSelected(PaymentPlanFragment fragment, List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> items);

        void onPurchaseRequested(int selectedType, int selectedPeriod, String selectedPeriodName,
                                 String selectedPlanName, int selectedPrice, String selectedPriceString, boolean autoRenew);
    }

    public BaseActivity activity;

    public PlanArgs args;

    public Callbacks listener;

    public PaymentBindingBase binding;

    public int selectedType;

    public int selectedPrice;

    /**
     * Stays true only with the no-argument constructor, which the system uses when it recreates
     * the fragment; such an instance has no args, activity or listener, so onCreateView returns no
     * view.
     */
    public boolean restored = true;

    public PaymentPlanFragment() {

    }

    public PaymentPlanFragment(BaseActivity activity, PlanArgs args, Callbacks listener) {
        restored = false;
        this.activity = activity;
        this.args = args;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (restored || args == null) {
            return null;
        }
        // Inflated from the fragment's context rather than the passed inflater; with a null parent
        // the attach flag has no effect and the root comes back unattached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.vplate_item_payment_plan, null, true);

        // Both period lists must be non-empty because later steps take element 0; if either is
        // missing, the bare layout is returned with no texts and no click listeners set.
        if (args == null
                || args.plans.plans.monthly == null
                || args.plans.plans.monthly.size() == 0
                || args.plans.plans.annually == null
                || args.plans.plans.annually.size() == 0) {
            return binding.getRoot();
        }

        // Only badge values 20 and 30 show a sale image; any other value hides the whole sale
        // layout.
        if (args.badge == 20) {
            binding.saleLayout.setVisibility(View.VISIBLE);
            binding.sale20Image.setVisibility(View.VISIBLE);
            binding.sale30Image.setVisibility(View.GONE);
        } else if (args.badge == 30) {
            binding.saleLayout.setVisibility(View.VISIBLE);
            binding.sale20Image.setVisibility(View.GONE);
            binding.sale30Image.setVisibility(View.VISIBLE);
        } else {
            binding.saleLayout.setVisibility(View.GONE);
        }

        // Period 1 is labeled monthly and 2 yearly; the same codes choose the monthly or annually
        // list below.
        if (args.period == 1) {
            binding.periodText.setText(R.string.vplate_payment_plan_period_month);
        } else if (args.period == 2) {
            binding.periodText.setText(R.string.vplate_payment_plan_period_year);
        }

        binding.membershipText.setText(args.plans.name);

        // Only one trailing newline is removed, so text ending in two newlines keeps one.
        String mainDesc = args.plans.mainDescription;
        if (mainDesc.endsWith("\n")) {
            mainDesc = mainDesc.substring(0, mainDesc.length() - 1);
        }
        String subDesc = args.plans.subDescription;
        if (subDesc.endsWith("\n")) {
            subDesc = subDesc.substring(0, subDesc.length() - 1);
        }

        binding.displayDescText.setText(mainDesc);
        binding.moreText.setText(subDesc);

        // Membership 2 selects the item matching currentPlanType; the team button is hidden here
        // but still gets the plan-change listener (action 0).
        if (args.membership == 2) {
            binding.warningText.setVisibility(View.GONE);
            binding.joinLayout.setVisibility(View.VISIBLE);

            binding.teamButtonImage.setVisibility(View.GONE);
            binding.teamButtonImage.setOnClickListener(new PlanButtonListener(this, 0));

            selectItemByType(args.currentPlanType);
        } else {
            if (args.membership == 1) {
                binding.warningText.setText(R.string.vplate_payment_plan_membership_basic_warning);
            } else if (args.membership == 3) {
                binding.warningText.setText(R.string.vplate_payment_plan_membership_pro_warning);
            }
            binding.warningText.setVisibility(View.VISIBLE);

            // Other memberships show the first item of the period's list; teamText stays unset on
            // this path because only selectItemByType writes it.
            VplateInvoicePaymentPlanDataObject.PaymentPlanItem item = null;
            if (args.period == 1) {
                item = args.plans.plans.monthly.get(0);
            } else if (args.period == 2) {
                item = args.plans.plans.annually.get(0);
            }

            selectedType = item.type;
            selectedPrice = item.price;

            bindPlanItem(item);
        }

        binding.payEnableText.setOnClickListener(new PlanButtonListener(this, 1));

        // Each localized phrase is compiled as a regular expression, so characters such as dots or
        // parentheses in a translation change what matches; with an empty scheme the link URL
        // comes entirely from the transform filter.
        Pattern termsPattern = Pattern.compile(activity.getLocalizedString(
                R.string.vplate_agreement_terms_00));
        Linkify.addLinks(binding.termsText, termsPattern, "", null, HtmlViewerLinkFilter.INSTANCE);

        Pattern privacyPattern = Pattern.compile(activity.getLocalizedString(
                R.string.vplate_agreement_terms_01));
        Linkify.addLinks(binding.termsText, privacyPattern, "", null, PrivacyPolicyLinkFilter.INSTANCE);

        Pattern autoRenewPattern = Pattern.compile(activity.getLocalizedString(
                R.string.vplate_agreement_terms_02));
        Linkify.addLinks(binding.termsText, autoRenewPattern, "", null, UrlTransformFilter.DEFAULT_INSTANCE);

        return binding.getRoot();
    }

    /**
     * Takes the first item in the current period's list whose type equals the argument, falling
     * back to element 0; for example with monthly types 1, 3, 4 and a request for 5, type 1 is
     * chosen. It then shows the item's label and rebinds price and buttons, so the view must
     * already be inflated.
     */
    public void selectItemByType(int type) {
        if (args == null
                || args.plans.plans.monthly == null
                || args.plans.plans.monthly.size() == 0
                || args.plans.plans.annually == null
                || args.plans.plans.annually.size() == 0) {
            return;
        }

        VplateInvoicePaymentPlanDataObject.PaymentPlanItem item = null;

        if (args.period == 1) {
            for (VplateInvoicePaymentPlanDataObject.PaymentPlanItem item1 : args.plans.plans.monthly) {
                if (item1.type == type) {
                    item = item1;
                    break;
                }
            }
            if (item == null) {
                item = args.plans.plans.monthly.get(0);
            }
        } else if (args.period == 2) {
            for (VplateInvoicePaymentPlanDataObject.PaymentPlanItem item1 : args.plans.plans.annually) {
                if (item1.type == type) {
                    item = item1;
                    break;
                }
            }
            if (item == null) {
                item = args.plans.plans.annually.get(0);
            }
        }

        binding.teamText.setText(item.label);

        selectedType = item.type;
        selectedPrice = item.price;

        bindPlanItem(item);
    }

    /**
     * isUsing is true when the item is the member's current plan; then the pay button is hidden
     * and the disabled text shown, otherwise the reverse.
     */
    public void bindPlanItem(VplateInvoicePaymentPlanDataObject.PaymentPlanItem item) {
        boolean isUsing = item.type == args.currentPlanType;

        // Membership 3 shows a consult label, hides the unit text and puts the pro warning string
        // in the price field; PlanButtonListener later sends that text as the price string.
        if (args.membership == 3) {
            binding.payEnableText.setText(isUsing ? R.string.vplate_payment_plan_use : R.string.vplate_payment_plan_method_consult);
            binding.costUnityText.setVisibility(View.GONE);

            binding.costPriceText.setText(R.string.vplate_payment_plan_membership_pro_warning);
        } else {
            if (args.period == 1) {
                binding.payEnableText.setText(isUsing ?
                        activity.getLocalizedString(R.string.vplate_payment_plan_use) :
                        activity.getLocalizedString(R.string.vplate_payment_plan_method_buy));
            } else if (args.period == 2) {
                binding.payEnableText.setText(isUsing ?
                        activity.getLocalizedString(R.string.vplate_payment_plan_use) :
                        activity.getLocalizedString(R.string.vplate_payment_plan_method_buy));
            }

            updatePrice();
        }
        binding.payEnableText.setVisibility(isUsing ? View.GONE : View.VISIBLE);
        binding.payDisableText.setVisibility(isUsing ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps selectedType to a store SKU id, looks up its SkuDetails in the purchase manager's plan
     * service and, when found, shows the formatted price with a per-month or per-year unit and a
     * description. Without details nothing changes, so PlanPagerAdapter.refreshPrices calls this
     * again later; requireContext throws if the fragment is detached.
     */
    public void updatePrice() {
        PurchaseManager purchaseManager = PurchaseManager.getInstance();
        requireContext();
        // This local holds the SKU id and shadows the binding field, so the views are reached
        // through this.binding below.
        String binding = VplatePaymentPlanActivity.getSkuId(selectedType);
        SkuDetails skuDetails = purchaseManager.paymentPlanService.getSkuDetails(binding);
        if (skuDetails != null) {
            if (args.period == 1) {
                this.binding.costPriceText.setText(skuDetails.getPrice());
                this.binding.costUnityText.setText(activity.getLocalizedString(R.string.vplate_payment_plan_unit_pay_month));
            } else if (args.period == 2) {
                this.binding.costPriceText.setText(skuDetails.getPrice());
                this.binding.costUnityText.setText(activity.getLocalizedString(R.string.vplate_payment_plan_unit_pay_year));
            }

            // Types 1, 3, 4 and 5 each get a description text; any other type clears the field.
            switch (selectedType) {
                case 1:
                    this.binding.descText.setText(R.string.vplate_payment_plan_desc_monthly_basic);
                    break;

                case 3:
                    this.binding.descText.setText(R.string.vplate_payment_plan_desc_monthly_standard_5);
                    break;

                case 4:
                    this.binding.descText.setText(R.string.vplate_payment_plan_desc_monthly_standard_10);
                    break;

                case 5:
                    this.binding.descText.setText(R.string.vplate_payment_plan_desc_monthly_standard_20);
                    break;

                default:
                    this.binding.descText.setText("");
                    break;
            }
        }
    }
}
