/*
 * Email and password login form. One TextWatcher is attached to both fields, and the login button
 * stays disabled until both hold text. Each button gets its own EmailLoginClickListener, told
 * apart by an index from 0 (password visibility) to 4 (sign-up).
 */
package com.solsaza.vplate.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.solsaza.vplate.R;

import app.databinding.LoginBindingBase;

import app.listener2.BaseActivity;
import app.listener2.EditTextUtils;
import app.listener2.EmailLoginClickListener;

public class VplateLoginEmailLoginActivity extends BaseActivity {

    public LoginBindingBase binding;

    public boolean busy = false;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (LoginBindingBase)setContentViewBinding(R.layout.vplate_activity_login_email_login);

        // textWatcher is a field initializer, so it already exists when onCreate attaches it here.
        binding.emailInput.getEditOne().addTextChangedListener(textWatcher);
        binding.passwordInput.getEditOne().addTextChangedListener(textWatcher);

        binding.passwordInput.getPwdCheck().setOnClickListener(new EmailLoginClickListener(this, 0));

        // Starts disabled because both fields are empty when the screen opens.
        binding.loginButton.setDisable(true);
        binding.loginButton.setOnClickListener(new EmailLoginClickListener(this, 1));

        binding.findEmailText.setOnClickListener(new EmailLoginClickListener(this, 2));

        binding.resetPasswordText.setOnClickListener(new EmailLoginClickListener(this, 3));

        binding.signupText.setOnClickListener(new EmailLoginClickListener(this, 4));
    }

    /**
     * Only afterTextChanged does work; the two earlier callbacks are left empty.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both fields are read again on every change, so an edit in either one updates the
            // button.
            String inputEmail = EditTextUtils.getText2(binding.emailInput);
            String inputPw = EditTextUtils.getText2(binding.passwordInput);

            if(inputEmail.length() > 0 && inputPw.length() > 0) {
                binding.loginButton.setDisable(false);
            } else {
                binding.loginButton.setDisable(true);
            }
        }
    };
}
