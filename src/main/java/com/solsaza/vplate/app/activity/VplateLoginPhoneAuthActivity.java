package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solsaza.vplate.R;

import app.analytics.LikeTracker;
import app.databinding.BackImageBinding;
import app.databinding.EditTextButtonBaseBinding;
import app.listener2.BaseActivity;
import app.listener2.EditTextUtils;
import app.listener2.PhoneAuthClickListener;

/**
 * Phone-auth screen. The integer given to each PhoneAuthClickListener tells the click sources
 * apart: 0 is the back image, 1 is the phone field's button and 2 is the main button.
 */
public class VplateLoginPhoneAuthActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public BackImageBinding titleBinding;
    public EditTextButtonBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setContentViewBinding(R.layout.vplate_activity_login_phone_auth);

        titleBinding = inflateBinding(R.layout.vplate_title_login_phone_auth);
        titleBinding.backImage.setOnClickListener(new PhoneAuthClickListener(this, 0));

        binding.phoneField.getEditOne().addTextChangedListener(codeWatcher);
        binding.phoneField.setOnClickButton(new PhoneAuthClickListener(this, 1));

        binding.verifyLayout.setVisibility(View.GONE);

        binding.codeField.getEditOne().addTextChangedListener(phoneWatcher);
        // The main button starts disabled. Only phoneWatcher re-enables it, once the code field
        // holds exactly 6 characters.
        binding.button.setDisable(true);
        binding.button.setOnClickListener(new PhoneAuthClickListener(this, 2));

        // -1 is returned when the extra is absent, so only an explicit 0 logs the sign-up start
        // event.
        int nextActivity = getIntent().getIntExtra("LoginPhoneAuthNextActivity", -1);
        // 회원 가입 하는 경우
        if(nextActivity == 0) {
            LikeTracker.getInstance().trackClick("SignUpStarted");
        }
    }

    public TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = EditTextUtils.getText2(binding.phoneField);
            // The button text stays gray only while the phone field is empty. For example, "" is
            // gray and "1" is not.
            binding.phoneField.setButtonTextGray(str.equals(""));
        }
    };

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = EditTextUtils.getText2(binding.codeField);
            // Null text, or any length other than 6, keeps the button disabled. For example, both
            // 5 and 7 characters disable it.
            if (str != null && str.length() == 6) {
                binding.button.setDisable(false);
            } else {
                binding.button.setDisable(true);
            }
        }
    };

}
