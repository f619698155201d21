/*
 * Shows payment plans and starts a subscription purchase once two loads are done. onCreate shows a
 * wait dialog and queries plan billing data through PurchaseManager with a
 * PaymentPlanBillingListener. It also runs the payment-plan API task with a
 * PaymentPlanScreenCallback, and both of these hold this activity. isSkuLoaded and isPlanLoaded
 * start false and must both be true before purchase acts. purchase then looks up the product id
 * with getSkuId, logs a checkout event and hands a PurchasePlanStep to the billing helper held by
 * PurchaseManager.
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.R;

import logging.Logger;
import config.BuildFlags;

import app.analytics.LikeTracker;
import app.api.ApiManager;
import app.billing.BillingHelper;
import app.billing.PaymentPlanPurchaseCallback;
import app.billing.PurchaseManager;
import app.billing.PurchasePlanStep;
import app.databinding.ImageBaseBinding;
import app.databinding.TabsBindingBase;
import app.dialog.DialogHelper;
import app.dispatch.ViewClickListener;
import app.listener2.BaseActivity;
import app.listener2.PaymentPlanBillingListener;
import app.listener2.PaymentPlanScreenCallback;
import app.listener2.PaymentTabListener;
import app.listener2.SkuPurchaseArgs;
import app.payment.PlanArgs;
import app.payment.PlanPagerAdapter;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * purchase() does nothing unless both isSkuLoaded and isPlanLoaded are true.
 */
public class VplatePaymentPlanActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public PlanPagerAdapter monthlyAdapter;
    public PlanPagerAdapter annualAdapter;

    public TabsBindingBase binding;
    public ImageBaseBinding titleBinding;

    public boolean isSkuLoaded = false;
    public boolean isPlanLoaded = false;

    public int selectedPlanId = 0;

    // The plan type in use, marked on its page; the caller may pass it as PaymentPlanSelectType.
    public int currency;

    public List<PlanArgs> monthlyPlans = new ArrayList<>();
    public List<PlanArgs> annualPlans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setContentViewBinding(R.layout.vplate_activity_payment_plan);
        titleBinding = inflateBinding(R.layout.vplate_title_payment_plan);
        // A missing extra gives 0.
        currency = getIntent().getIntExtra("PaymentPlanSelectType", 0);

        DialogHelper.showWait(this);
        PurchaseManager.getInstance().queryPaymentPlan2(this, new PaymentPlanBillingListener(this));

        titleBinding.backButton.setOnClickListener(new ViewClickListener(this));

        // 탭 설정
        binding.tabs.setVisibility(View.GONE);
        TabLayout tabs = binding.tabs;
        PaymentTabListener tabListener = new PaymentTabListener(this);
        tabs.addOnTabSelectedListener(tabListener);

        binding.tab0Layout.setVisibility(View.VISIBLE);
        binding.tab1Layout.setVisibility(View.GONE);

        // 'Payment page clicked'
        LikeTracker.getInstance().trackClick("PaymentPlanPageClicked");

        ApiManager.getPaymentPlanTask().execute(this, new PaymentPlanScreenCallback(this));
    }

    public void purchase(int plan, int period, String membership, String planDescription, int planPrice, String currency) {
        PurchaseManager purchaseManager = PurchaseManager.getInstance();
        String skuId = getSkuId(plan);
        // The SKU id and purchase args are built before the load check, even on calls that end
        // without buying.
        SkuPurchaseArgs purchaseArgs = new SkuPurchaseArgs(this, planDescription, membership, planPrice);
        Logger.debug("purchasePaymentPlan() ... 00");

        if (isSkuLoaded && isPlanLoaded) {
            LikeTracker tracker = LikeTracker.getInstance();
            long price = planPrice;
            Bundle bundle = new Bundle();
            bundle.putString("fb_content_type", "paymentplan");
            // The currency string follows the app language, not the currency parameter: "ko" gives
            // KRW and any other language gives USD. The currency parameter goes only to
            // PaymentPlanPurchaseCallback.
            bundle.putString("fb_currency", AppUtils.getLanguage().equalsIgnoreCase("ko") ? "KRW" : "USD");
            // For example, planDescription "Basic" and membership "monthly" produce {"membership":
            // "Basic", "period": "monthly" }.
            bundle.putString("fb_content",
                    "{\"membership\": \"" + planDescription + "\", \"period\": \"" + membership + "\" }");
            // planPrice is widened to long and logged as the event's value.
            tracker.tracker.logEvent("fb_mobile_initiated_checkout", price, bundle);
        }

        if (isSkuLoaded && isPlanLoaded) {
            // The wait dialog is shown only when a purchase starts, so its outcome dismisses it.
            DialogHelper.showWait(this);
            Logger.debug("purchasePaymentPlan() ... 01");
            Logger.debug("purchasePaymentPlan() ... 02");
            BillingHelper billingService = purchaseManager.paymentPlanService;
            PaymentPlanPurchaseCallback purchaseCallback =
                    new PaymentPlanPurchaseCallback(purchaseManager, this, purchaseArgs, currency);
            Logger.debug("purchasePaymentPlan() ... 00");
            // The step carries skuId, plan, period and planPrice together with the callback built
            // above, and the billing helper's executeWhenConnected receives it.
            billingService.executeWhenConnected(this,
                    new PurchasePlanStep(billingService, purchaseCallback, planPrice, this, skuId, plan, period));
        }
    }

    // The pro plan is not sold here: its button opens the consultation chat.
    public void completeFreePlan() {
        showChannelMessenger();
    }

    /**
     * In debug builds, plans 1, 3, 4 and 5 map to one test product and plans 2, 6, 7 and 8 to
     * another. In release builds only plans 1 and 3 have ids, chosen by whether the default
     * locale's country is KR. Any other plan falls through to the final return, for example plan 2
     * in a release build.
     */
    public static String getSkuId(int plan) {
        if(BuildFlags.isDebug) {
            switch (plan) {
                case 1:
                case 3:
                case 4:
                case 5:
                    return "com.solsaza.vplate.inapp.test.autorenewing";
                case 2:
                case 6:
                case 7:
                case 8:
                    return "com.solsaza.vplate.inapp.test.autorenewing.annually";
                default:
                    break;
            }
        }
        else {
            SimpleDateFormat dateFormat = AppUtils.ISO_DATE_FORMAT;
            // The country comes from Locale.getDefault(), while the checkout currency in purchase
            // comes from AppUtils.getLanguage, so the two can differ.
            if (Locale.getDefault().getCountry().equalsIgnoreCase("KR")) {
                // 한국
                if (plan == 1) { // 베이직 멤버십
                    return "com.solsaza.vplate.android.paymentplan.monthly.basic.kr.00";
                }
                if (plan == 3) { // 스탠다드 멤버십
                    return "com.solsaza.vplate.android.paymentplan.monthly.std.team.5.kr.00";
                }
            }
            else {
                // 해외
                if (plan == 1) { // 베이직 멤버십
                    return "com.solsaza.vplate.android.paymentplan.monthly.basic.etc.00";
                }
                if (plan == 3) { // 스탠다드 멤버십
                    return "com.solsaza.vplate.android.paymentplan.monthly.std.team.5.etc.00";
                }
            }
        }

        return "";
    }

}
