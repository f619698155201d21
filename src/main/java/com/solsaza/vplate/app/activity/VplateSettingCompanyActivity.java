/*
 * Shows the company information settings screen. The title image gets a ViewClickListener, and the
 * company sales-number row is hidden unless the app language is Korean.
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.view.View;

import com.solsaza.vplate.R;

import app.databinding.CompanySaleBindingBase;
import app.databinding.ImageBinding;
import app.dispatch.ViewClickListener;
import app.listener2.BaseActivity;
import app.util.AppUtils;

public class VplateSettingCompanyActivity extends BaseActivity {
    public static final int DEFAULT_NONE = 0;

    public CompanySaleBindingBase binding;
    public ImageBinding titleBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (CompanySaleBindingBase) setContentViewBinding(R.layout.vplate_activity_setting_company);
        titleBinding = (ImageBinding) inflateBinding(R.layout.vplate_title_setting_company);
        titleBinding.image.setOnClickListener(new ViewClickListener(this));

        // The comparison ignores case, so "ko" and "KO" both keep the row, while any other code,
        // such as "en", hides it.
        if(!AppUtils.getLanguage2().equalsIgnoreCase("ko")){
           binding.companySaleNumberLayout.setVisibility(View.GONE);
        }
    }

}
