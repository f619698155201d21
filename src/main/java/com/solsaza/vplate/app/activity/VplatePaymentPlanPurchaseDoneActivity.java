/*
 * Reuses the design purchase-done screen for a payment-plan purchase, filling its text rows from
 * intent extras rather than design data.
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.view.View;

import app.dispatch.ViewClickListener;

public class VplatePaymentPlanPurchaseDoneActivity extends VplateDetailPurchaseDoneActivity{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate, so these values replace any written to the same views
        // during the parent's setup.
        bindViews();
    }

    @Override
    public void bindViews() {
        binding.thirdText.setText(getIntent().getStringExtra("PaymentPlanPeriod"));

        binding.secondText.setText(getIntent().getStringExtra("PurchaseMethod"));
        binding.fourthText.setText(getIntent().getStringExtra("PurchasePrice"));

        // Shows the period row and hides the start button, which only a design purchase has.
        binding.buttonLayout.setVisibility(View.VISIBLE);
        binding.firstText.setText(getIntent().getStringExtra("PaymentPlanMembership"));

        // The first button gets a ViewClickListener on this activity, the same listener type the
        // plan screen uses for its back button.
        binding.firstButton.setOnClickListener(new ViewClickListener(this));
        binding.secondButton.setVisibility(View.GONE);
    }

}
