/*
 * Drives a three-step password reset on one screen by swapping three layouts' visibility while a
 * progress bar marks the step. onCreate shows the email step and attaches emailWatcher. A
 * successful result for request code 1001 stores idToken and moves to the new-password step. Only
 * then is passwordWatcher attached to both password fields, so the password checks run only after
 * that result. Each watcher recomputes its button's enabled state from the current field text on
 * every edit, and hideKeyboards runs before each step switch.
 */
package com.solsaza.vplate.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solsaza.vplate.R;

import app.api.KeyboardHelper;
import app.databinding.ImageOnlyBaseBinding;
import app.databinding.LoginLayoutBase;
import app.listener2.BaseActivity;
import app.listener2.EditTextUtils;
import app.listener2.ResetPasswordClickListener;
import app.util.AppUtils;

public class VplateLoginResetPasswordActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public LoginLayoutBase binding;
    public ImageOnlyBaseBinding titleBinding;

    public String idToken; // 전화 인증으로 받은 ID 토큰
    public boolean pending = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 is handled. Any other code, or any result other than RESULT_OK
        // for 1001, leaves the screen as it is.
        switch (requestCode) {
            case 1001:
                if(resultCode == RESULT_OK) {
                    // The result reuses the key LoginPhoneAuthNextActivity as a boolean success
                    // flag. A missing extra reads as false, which takes the else branch and closes
                    // the screen.
                    boolean success = data.getBooleanExtra("LoginPhoneAuthNextActivity", false);

                    if(success) {
                        // ID 를 가져오고:
                        idToken = data.getStringExtra("LoginPhoneIdToken");

                        // 성공하면 새로운 비밀번호를 물어 본다.
                        binding.progressBar.setMax(3);
                        // Progress 2 of 3 marks the new-password step. The max is set again here,
                        // so this step does not depend on what onCreate set.
                        binding.progressBar.setProgress(2);

                        hideKeyboards();
                        binding.resetPasswordCheckLayout.setVisibility(View.GONE);
                        binding.resetPasswordChangeLayout.setVisibility(View.VISIBLE);
                        binding.resetPasswordResultLayout.setVisibility(View.GONE);

                        // Both fields share one watcher, so an edit to either re-checks both. For
                        // example, changing the password after the confirmation is typed
                        // re-evaluates whether they still match.
                        binding.loginEditPassword.getEditOne().addTextChangedListener(passwordWatcher);
                        binding.loginEditPasswordCheck.getEditOne().addTextChangedListener(passwordWatcher);
                        // The OK button starts disabled and stays so until passwordWatcher finds a
                        // strong password that is repeated exactly.
                        binding.loginPasswordBtnOk.setDisable(true);
                        binding.loginPasswordBtnOk.setOnClickListener(new ResetPasswordClickListener(this, 0));
                    }
                    else {
                        // 인증을 하지 않았거나 취소했다: 이 액티비티를 끝낸다.
                        finish();
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setContentViewBinding(R.layout.vplate_activity_login_reset_password);

        titleBinding = inflateBinding(R.layout.vplate_title_login_reset_password);
        titleBinding.image.setOnClickListener(new ResetPasswordClickListener(this, 1));

        // Each click source gets its own ResetPasswordClickListener index: 1 is the title image, 2
        // and 3 are the two password fields' check views, 6 is the email OK button and 0 is the
        // new-password OK button.
        binding.loginEditPassword.getPwdCheck().setOnClickListener(new ResetPasswordClickListener(this, 2));
        binding.loginEditPasswordCheck.getPwdCheck().setOnClickListener(new ResetPasswordClickListener(this, 3));

        // Show only the first step
        binding.progressBar.setMax(3);
        binding.progressBar.setProgress(1);

        // Hide all the keyboards
        hideKeyboards();

        binding.resetPasswordCheckLayout.setVisibility(View.VISIBLE);
        binding.resetPasswordChangeLayout.setVisibility(View.GONE);
        binding.resetPasswordResultLayout.setVisibility(View.GONE);

        binding.loginEditEmail.getEditOne().addTextChangedListener(emailWatcher);

        // The button state is set once from whatever text the field already holds, because
        // emailWatcher only fires on later edits. An empty field gives a disabled button. A
        // non-empty field enables it without a format check until the next edit.
        String email = EditTextUtils.getText2(binding.loginEditEmail);
        binding.loginEmailBtnOk.setDisable(email.length() == 0);
        binding.loginEmailBtnOk.setOnClickListener(new ResetPasswordClickListener(this, 6));
    }

    /*
     1) 'Your registered email' 항목
     2) 'Enter your new password', 'Re-enter your new password' 항목
     을 확인하기 위한 메서드들.
     */
    public TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = EditTextUtils.getText2(binding.loginEditEmail);

            // Empty input disables the button and clears the warning. Non-empty input goes to
            // AppUtils.isValidEmail: only a valid address enables the button, and an invalid one
            // also turns the warning on.
            if(str.length() > 0) {
                // 뭔가를 입력한 상태
                if(AppUtils.isValidEmail(str)) {
                    // 이메일 형식을 만족
                    binding.loginEditEmail.setWarning(false);
                    binding.loginEmailBtnOk.setDisable(false);
                } else {
                    // 이메일 형식 만족 ⨯
                    binding.loginEditEmail.setWarning(true);
                    binding.loginEmailBtnOk.setDisable(true);
                }
            } else {
                // 아무것도 입력하지 않은 상태
                binding.loginEditEmail.setWarning(false);
                binding.loginEmailBtnOk.setDisable(true);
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
            String password = EditTextUtils.getText2(binding.loginEditPassword);

            // Strength is computed before the empty check. An empty password is then forced to
            // not-ok and shown without a warning.
            passwordOk = AppUtils.isStrongPassword(password);

            if (password.equals("")) {
                binding.loginEditPassword.setWarning(false); // ⦸ 아무 것도 입력하지 않았을 때, 붉은 색으로 표시하지 않는다.
                passwordOk = false;
            } else {
                binding.loginEditPassword.setWarning(!passwordOk);  // ✅ : 암호화 규칙에 맞음
            }

            // Password check
            String passwordCheck = EditTextUtils.getText2(binding.loginEditPasswordCheck);

            // The confirmation must equal the password exactly. For example, password "abcd" with
            // confirmation "abc" sets passwordCheckOk to false, and the confirmation field shows a
            // warning because it is non-empty.
            passwordCheckOk = password.equals(passwordCheck);

            if (passwordCheck.equals("")) {
                binding.loginEditPasswordCheck.setWarning(false); // ⦸
                passwordCheckOk = false;
            } else {
                binding.loginEditPasswordCheck.setWarning(!passwordCheckOk); // ✅ : 두 입력값이 일치
            }

            // The button is enabled only when both flags hold. Each empty branch forces its flag
            // to false, so two empty fields keep the button disabled even though "".equals("") is
            // true.
            if (passwordOk && passwordCheckOk) {
                // 두 값이 '같고', 암호화 규칙에 맞음.
                binding.loginPasswordBtnOk.setDisable(false);
            } else {
                binding.loginPasswordBtnOk.setDisable(true);
            }
        }
    };

    /*
     키보드를 입력하지 않는 상태로 둔다.
     이메일, 비밀번호, 비밀번호 확인 영역의 Edit text 영역들.
     */
    public final void hideKeyboards() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // All three fields are passed whichever step is visible, with the same InputMethodManager
        // and 0 as the last argument.
        KeyboardHelper.hideKeyboard(binding.loginEditEmail, imm, 0);
        KeyboardHelper.hideKeyboard(binding.loginEditPassword, imm, 0);
        KeyboardHelper.hideKeyboard(binding.loginEditPasswordCheck, imm, 0);
    }

}
