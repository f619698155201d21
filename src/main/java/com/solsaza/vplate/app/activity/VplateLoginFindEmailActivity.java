/*
 * Finds the email address linked to a verified phone number. onCreate reads the phone id token
 * from the intent, wires the back, secondary, primary and footer buttons through one listener
 * class told apart by index, and fills the progress bar. It then shows a wait dialog and sends the
 * find-email request, whose reply goes through app.api.FindEmailCallback.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserFindEmailDataObject;

import app.api.ApiManager;

import app.api2.ApiClient;

import app.databinding.BackBindingBase;
import app.databinding.ButtonPanelBindingBase;

import app.dialog.DialogHelper;

import app.listener2.BaseActivity;
import app.listener2.FindEmailCallback;
import app.listener2.FindEmailClickListener;

public class VplateLoginFindEmailActivity extends BaseActivity {

    public ButtonPanelBindingBase binding;

    public BackBindingBase titleBinding;

    /**
     * Token from the "LoginPhoneIdToken" extra, sent in the request body.
     */
    public String phoneIdToken;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ButtonPanelBindingBase) setContentViewBinding(R.layout.vplate_activity_login_find_email);

        titleBinding = (BackBindingBase)inflateBinding(R.layout.vplate_title_login_find_email);

        Intent intent = getIntent();
        String phoneNumber = intent.getStringExtra("LoginUserPhoneNumber");
        // The phone number is read, but only the token is used in what follows.
        this.phoneIdToken = intent.getStringExtra("LoginPhoneIdToken");

        titleBinding.backButton.setOnClickListener(new FindEmailClickListener(this, 0));

        binding.secondaryButton.setOnClickListener(new FindEmailClickListener(this, 1));

        binding.primaryButton.setOnClickListener(new FindEmailClickListener(this, 2));

        // Max 1 with progress 1 draws the bar as full.
        binding.progressBar.setMax(1);
        binding.progressBar.setProgress(1);

        binding.footerBinding.button.setOnClickListener(new FindEmailClickListener(this, 3));

        // The wait dialog opens before the request is enqueued, so it covers the whole call.
        DialogHelper.showWait(this);
        ApiManager apiManager = ApiManager.getInstance();
        VplateUserFindEmailDataObject.Request request = new VplateUserFindEmailDataObject.Request(this.phoneIdToken);
        FindEmailCallback findEmailCallback = new FindEmailCallback(this);
        // Two classes share the name FindEmailCallback: the network one, named in full here,
        // receives the ApiManager, the screen-level FindEmailCallback and this activity.
        ApiClient.getApiService().findEmail(request).enqueue(new app.api.FindEmailCallback(apiManager, findEmailCallback, this));
    }
}
