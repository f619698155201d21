/*
 * Shows a purchase summary: onCreate binds the layout, and bindViews fills three text fields from
 * the ProjectName, PurchaseMethod and PurchasePrice extras and gives the two buttons a
 * PurchaseDoneClickListener with index 0 or 1.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solsaza.vplate.R;

import app.databinding.ButtonPairBinding;
import app.listener2.BaseActivity;
import app.listener2.PurchaseDoneClickListener;

public class VplateDetailPurchaseDoneActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ButtonPairBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ButtonPairBinding) setContentViewBinding(R.layout.vplate_activity_detail_purchase_done);
        bindViews();
    }

    /**
     * A missing extra yields null, which a TextView shows as empty text.
     */
    public void bindViews() {
        Intent intent = getIntent();
        binding.firstText.setText(intent.getStringExtra("ProjectName"));
        binding.secondText.setText(intent.getStringExtra("PurchaseMethod"));
        binding.fourthText.setText(intent.getStringExtra("PurchasePrice"));
        binding.firstButton.setOnClickListener(new PurchaseDoneClickListener(this, 0));
        binding.secondButton.setOnClickListener(new PurchaseDoneClickListener(this, 1));
    }
}
