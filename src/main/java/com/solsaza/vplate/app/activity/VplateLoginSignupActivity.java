/*
 * Runs a sign-up form whose email and password steps share one layout, switching the step layouts'
 * visibility while a three-step progress bar tracks position. onCreate wires the title image and
 * the two password fields' check views to SignupClickListener, then shows the email step. The back
 * key returns from step 2 to the email step instead of leaving; at any other progress it falls
 * through to the default back handling. emailWatcher gates the email button on a valid address,
 * and passwordWatcher gates the password button on a strong password repeated exactly.
 */
package com.solsaza.vplate.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsaza.vplate.R;

import app.api.KeyboardHelper;
import app.databinding.ImageBase;
import app.databinding.LoginFormBinding2;
import app.listener2.BaseActivity;
import app.listener2.EditTextUtils;
import app.listener2.SignupClickListener;
import app.util.AppUtils;

public class VplateLoginSignupActivity  extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public LoginFormBinding2 binding;
    public ImageBase titleBinding;
    public boolean flag = false;

    @Override
    public void onBackPressed() {
        // The progress value doubles as the step state. A progress of 2 is read as the password
        // step, so whatever sets progress to 2 also changes what the back key does.
        if(binding.progressBar.getProgress() == 2) {
            showEmailStep();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setContentViewBinding(R.layout.vplate_activity_login_signup);

        titleBinding = inflateBinding(R.layout.vplate_title_login_signup);
        titleBinding.imageView.setOnClickListener(new SignupClickListener(this, 0));

        binding.passwordEdit.getPwdCheck().setOnClickListener(new SignupClickListener(this, 1));
        binding.passwordCheckEdit.getPwdCheck().setOnClickListener(new SignupClickListener(this, 2));

        showEmailStep();
    }

    /**
     * Resets to step one: progress 1 of 3, only the email layout visible, and both coupon views
     * hidden.
     */
    public final void showEmailStep() {
        binding.progressBar.setMax(3);
        binding.progressBar.setProgress(1);

        hideKeyboards();

        binding.signUpEmailLayout.setVisibility(View.VISIBLE);
        binding.signUpPasswordLayout.setVisibility(View.GONE);
        binding.couponBinding.getRoot().setVisibility(View.GONE);
        binding.couponInappBinding.getRoot().setVisibility(View.GONE);

        // This runs on every call of showEmailStep, including each back press from step 2.
        // emailWatcher only reads the current text and sets state, so running it several times per
        // edit gives the same outcome.
        binding.emailEdit.getEditOne().addTextChangedListener(emailWatcher);
        String str = EditTextUtils.getText2(binding.emailEdit);
        // Only emptiness is checked here. For example, an address kept when returning from step 2
        // leaves the button enabled, and its format is checked by emailWatcher on the next edit.
        binding.emailButton.setDisable(str.length() == 0);
        binding.emailButton.setOnClickListener(new SignupClickListener(this, 3));
    }

    public TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = EditTextUtils.getText2(binding.emailEdit);

            // An empty field disables the button without a warning. A non-empty field enables it
            // only when AppUtils.isValidEmail accepts it, and shows the warning otherwise.
            if(str.length() > 0) {
                // 뭔가를 입력한 상태
                if(AppUtils.isValidEmail(str)) {
                    // 이메일 형식을 만족
                    binding.emailEdit.setWarning(false);
                    binding.emailButton.setDisable(false);
                }
                else {
                    // 이메일 형식 만족 ⨯
                    binding.emailEdit.setWarning(true);
                    binding.emailButton.setDisable(true);
                }
            }
            else {
                // 아무것도 입력하지 않은 상태
                binding.emailEdit.setWarning(false);
                binding.emailButton.setDisable(true);
            }
        }
    };

    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean passwordOk = false;
            boolean passwordCheckOk = false;

            // Password
            String password = EditTextUtils.getText2(binding.passwordEdit);

            // Strength is computed first, but the empty branch below overrides it to false and
            // suppresses the warning.
            passwordOk = AppUtils.isStrongPassword(password);

            if (password.equals("")) {
                binding.passwordEdit.setWarning(false); // ⦸ 아무 것도 입력하지 않았을 때, 붉은 색으로 표시하지 않는다.
                passwordOk = false;
            } else {
                binding.passwordEdit.setWarning(!passwordOk);  // ✅ : 암호화 규칙에 맞음
            }

            // Password check
            String passwordCheck = EditTextUtils.getText2(binding.passwordCheckEdit);

            // Matching is plain String equality. For example, "abc1" against "abc" is a mismatch
            // and warns on the confirmation field once that field is non-empty.
            passwordCheckOk = password.equals(passwordCheck);

            if (passwordCheck.equals("")) {
                binding.passwordCheckEdit.setWarning(false); // ⦸
                passwordCheckOk = false;
            } else {
                binding.passwordCheckEdit.setWarning(!passwordCheckOk); // ✅ : 두 입력값이 일치
            }

            // Both flags must hold. Two empty fields keep the button disabled because each empty
            // branch forces its flag to false.
            if (passwordOk && passwordCheckOk) {
                // 두 값이 '같고', 암호화 규칙에 맞음.
                binding.passwordButton.setDisable(false);
            } else {
                binding.passwordButton.setDisable(true);
            }
        }
    };

    public final void hideKeyboards() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        KeyboardHelper.hideKeyboard(binding.emailEdit, imm, 0);
        KeyboardHelper.hideKeyboard(binding.passwordEdit, imm, 0);
        KeyboardHelper.hideKeyboard(binding.passwordCheckEdit, imm, 0);
    }

}
