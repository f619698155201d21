package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.view.View;

import app.dispatch.ViewClickListener;

/**
 * Reuses the detail purchase-done screen for a payment plan.
 */
public class VplatePaymentPlanPurchaseDoneActivity extends VplateDetailPurchaseDoneActivity{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupLayout();
    }

    @Override
    public void bindViews() {
        // All texts come from intent extras. A missing extra sets null text, which TextView shows
        // as empty.
        binding.periodText.setText(getIntent().getStringExtra("PaymentPlanPeriod"));

        binding.purchaseMethodText.setText(getIntent().getStringExtra("PurchaseMethod"));
        binding.priceText.setText(getIntent().getStringExtra("PurchasePrice"));

        // Shows the membership row and hides the detail section, which this screen does not fill.
        binding.membershipLayout.setVisibility(View.VISIBLE);
        binding.membershipText.setText(getIntent().getStringExtra("PaymentPlanMembership"));

        binding.confirmButton.setOnClickListener(new ViewClickListener(this));
        binding.detailLayout.setVisibility(View.GONE);
    }

}
