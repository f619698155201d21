package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.util.Linkify;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.solsaza.vplate.R;

import app.api.ApiManager;

import app.databinding.LoginBinding;

import app.util.AppUtils;

import app.listener2.BaseActivity;
import app.listener2.LoginOptionClickListener;
import app.listener2.PrivacyPolicyLinkFilter;
import app.listener2.UrlTransformFilter;

import pager.LoginPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import session.GoogleLoginHandler;
import session.SessionManager;

/**
 * Entry login screen that offers the sign-in options, sign-up and contact links.
 */
public class VplateLoginActivity extends BaseActivity {

    public LoginBinding binding;

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (LoginBinding) setContentViewBinding(R.layout.vplate_activity_login);

        // Slide images are chosen by language once, at creation.
        LoginPagerAdapter loginPagerAdapter = new LoginPagerAdapter(this, new ArrayList<>(Arrays.asList(
                AppUtils.isKorean() ? R.drawable.vplate_login_slide_image_1_kr : R.drawable.vplate_login_slide_image_1_en,
                AppUtils.isKorean() ? R.drawable.vplate_login_slide_image_2_kr : R.drawable.vplate_login_slide_image_2_en,
                AppUtils.isKorean() ? R.drawable.vplate_login_slide_image_3_kr : R.drawable.vplate_login_slide_image_3_en
        )));

        binding.messageViewPager.setAdapter(loginPagerAdapter);
        binding.pageIndicator.setViewPager(binding.messageViewPager);

        // The listener index selects the action: 0 email, 1 Google, 2 Facebook, 3 Apple, 4 sign
        // up, 5 contact us.
        binding.emailButton.setOnClickListener(new LoginOptionClickListener(this, 0));
        binding.googleButton.setOnClickListener(new LoginOptionClickListener(this, 1));
        binding.facebookButton.setOnClickListener(new LoginOptionClickListener(this, 2));
        binding.appleButton.setOnClickListener(new LoginOptionClickListener(this, 3));

        binding.signupText.setPaintFlags(binding.signupText.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        binding.signupText.setOnClickListener(new LoginOptionClickListener(this, 4));

        binding.contactusText.setPaintFlags(binding.contactusText.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        binding.contactusText.setOnClickListener(new LoginOptionClickListener(this, 5));

        // The localized strings are compiled as regex patterns, so any metacharacters in a
        // translation act as regex. With an empty scheme, the link URL is exactly what the
        // transform filter returns.
        Linkify.addLinks(binding.agreementText,
                Pattern.compile(getLocalizedString(R.string.vplate_login_agreement_click_termsofservice)),
                "", null, UrlTransformFilter.LOGIN_INSTANCE);

        // The terms page is url=0 and the privacy policy url=1, as on the payment plan screen.
        Linkify.addLinks(binding.agreementText,
                Pattern.compile(getLocalizedString(R.string.vplate_login_agreement_click_privacypolicy)),
                "", null, PrivacyPolicyLinkFilter.INSTANCE);

        // A logged-out user reaches this screen over the screen that sent them (a guest prompt, or
        // the splash after a rejected refresh token), so back leaves the app with a double press.
        // This only ever sets the flag.
        if(ApiManager.getInstance().isLoggedOut()) {
            doubleBackExit = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, not just Google's, is passed to the Facebook callback manager at the end,
        // after the Google branch has run.
        SessionManager sessionManager = SessionManager.getInstance();
        GoogleLoginHandler googleHandler = sessionManager.googleLogin;

        // result of the Google sign-in screen
        if (requestCode == 33333) {
            // -1 is RESULT_OK.
            if (resultCode == -1) {
                try {
                    // getResult throws ApiException for a failed sign-in. Otherwise the ID token
                    // goes on to Firebase sign-in, and the Google handler receives the completion.
                    String idToken = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class).getIdToken();
                    AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
                    FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, googleHandler);
                } catch (ApiException e) {
                    e.printStackTrace();
                    // Errors reach the login callback's onError with the exception message. They
                    // are dropped when no callback is set.
                    if (googleHandler.callback != null) {
                        googleHandler.callback.onError(e.getMessage());
                    }
                }
            } else if (resultCode == 0) {
                // RESULT_CANCELED (0) calls the login callback's onCancel.
                if (googleHandler.callback != null) {
                    googleHandler.callback.onCancel();
                }
            } else {
                // Any other result code reports an error with an empty message.
                if (googleHandler.callback != null) {
                    googleHandler.callback.onError("");
                }
            }
        }
        sessionManager.facebookLogin.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
