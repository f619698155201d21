/*
 * Shows the user's email and phone and an editable name, all passed in the intent, and sends a
 * changed name to the server. The save button starts disabled. MyPageTextWatcher and
 * MyPageKeyListener react to edits, and setSaveEnabled switches the button and its text colour.
 * updateUserName sends the field's text through the shared user-name task with a MyPageCallback.
 * hideKeyboard drops focus and closes the soft keyboard. originalUserName keeps the name as
 * received, apart from the edited field.
 */
package com.solsaza.vplate.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdateNameDataObject;

import app.api.ApiManager;
import app.databinding.ImageTextBinding2;
import app.databinding.MyPageBaseBinding;
import app.listener2.BaseActivity;
import app.listener2.MyPageCallback;
import app.listener2.MyPageClickListener;
import app.listener2.MyPageKeyListener;
import app.listener2.MyPageTextWatcher;
import app.util.AppUtils;

public class VplateSettingMyPageActivity extends BaseActivity {
    public static final int DEFAULT_NONE = 0;

    /**
     * Copy of the name from the intent, set once in onCreate; editing the field does not change
     * it.
     */
    public String originalUserName;
    public String email;
    public String phoneNumber;
    public String userName;
    public MyPageBaseBinding binding;
    public ImageTextBinding2 titleBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (MyPageBaseBinding) setContentViewBinding(R.layout.vplate_activity_setting_mypage);
        titleBinding = (ImageTextBinding2) inflateBinding(R.layout.vplate_title_setting_mypage);

        Intent intent = getIntent();
        email = intent.getStringExtra("LoginUserEmail");
        phoneNumber = intent.getStringExtra("LoginUserPhoneNumber");
        userName = getIntent().getStringExtra("LoginUserName");
        originalUserName = userName;
        // The index tells MyPageClickListener which control was tapped: 0 back, 1 save, 2 logout,
        // 3 withdraw.
        titleBinding.backImage.setOnClickListener(new MyPageClickListener(this, 0));
        titleBinding.saveButton.setOnClickListener(new MyPageClickListener(this, 1));

        // The save button starts off; only later calls of setSaveEnabled(true) turn it on.
        setSaveEnabled(false);

        binding.emailText.setText(email);
        binding.phoneText.setText(phoneNumber);
        // The name is put into the field before the text watcher is attached, so filling it in
        // does not count as an edit.
        binding.nameEdit.setText(userName);
        binding.nameEdit.addTextChangedListener(new MyPageTextWatcher( this));
        binding.nameEdit.setOnKeyListener(new MyPageKeyListener(this));
        binding.logoutLayout.setOnClickListener(new MyPageClickListener(this, 2));
        binding.withdrawLayout.setOnClickListener(new MyPageClickListener(this, 3));
    }

    public final void hideKeyboard(){
        // Focus is cleared first; the field's window token then tells the input method manager
        // which window's keyboard to close, and flag 0 means no extra hide conditions.
        binding.nameEdit.clearFocus();

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.nameEdit.getWindowToken(), 0);
    }

    public final void updateUserName(){
        // The text is read straight from the field, not from userName, so it holds the latest
        // edit.
        String name = binding.nameEdit.getText().toString();

        // When AppUtils.isEmpty reports the name as empty, the method returns without a request or
        // any message.
        if(!AppUtils.isEmpty(name)){
            ApiManager.UserNameUpdateTask userNameTask = ApiManager.getInstance().userNameTask;
            VplateUserInfoUpdateNameDataObject.Request request = new VplateUserInfoUpdateNameDataObject.Request(name);
            MyPageCallback callback = new MyPageCallback(this);
            // Task fields are set before execute(); the request and the response handler read
            // them back from the task, also on a retry.
            userNameTask.activity = this;
            userNameTask.request = request;
            userNameTask.callback = callback;
            userNameTask.execute();
        }
    }

    /**
     * Both branches set the enabled state and the colour together, so a gray button is never
     * tappable and a black one always is.
     */
    public final void setSaveEnabled(boolean enabled) {

        if(enabled) {
            titleBinding.saveButton.setEnabled(true);
            titleBinding.saveButton.setTextColor(getResources().getColor(R.color.vplate_black_030303));
        }
        else {
            titleBinding.saveButton.setEnabled(false);
            titleBinding.saveButton.setTextColor(getResources().getColor(R.color.vplate_gray_888888));
        }
    }

}
