package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.util.Linkify;

import t9.i_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.solsaza.vplate.R;

import app.api.ApiManager;

import app.databinding.LoginBinding;

import app.util.AppUtils;

import app.listener2.BaseActivity;
import app.listener2.LoginOptionClickListener;
import app.chat.mapping.TermsUrlFilter;
import app.listener2.UrlTransformFilter;

import pager.LoginPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import session.ActivityResultHandler;
import session.GoogleSignInHandler;
import session.GoogleSignInListener;
import session.LoginCompleteListener;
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

        binding.contactusText.setPaintFlags(binding.signupText.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        binding.contactusText.setOnClickListener(new LoginOptionClickListener(this, 5));

        // The localized strings are compiled as regex patterns, so any metacharacters in a
        // translation act as regex. With an empty scheme, the link URL is exactly what the
        // transform filter returns.
        Linkify.addLinks(binding.agreementText,
                Pattern.compile(getLocalizedString(R.string.vplate_login_agreement_click_termsofservice)),
                "", null, TermsUrlFilter.INSTANCE);

        Linkify.addLinks(binding.agreementText,
                Pattern.compile(getLocalizedString(R.string.vplate_login_agreement_click_privacypolicy)),
                "", null, UrlTransformFilter.LOGIN_INSTANCE);

        // This only ever sets the flag; it is never cleared here.
        if(!ApiManager.getInstance().isBasicLoggedIn()) {
            notLoggedIn = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, not just Google's, is passed to the callback handler's manager at the end,
        // after the Google branch has run.
        SessionManager sessionManager = SessionManager.getInstance();
        GoogleSignInHandler googleHandler = (GoogleSignInHandler) sessionManager.handlers.googleHandler;

        // result of the Google sign-in screen
        if (requestCode == 33333) {
            // -1 is RESULT_OK.
            if (resultCode == -1) {
                ba.a_2 signInClient = i_2.a;
                GoogleSignInResult result;
                // Rebuilds the sign-in result from the "googleSignInStatus" and
                // "googleSignInAccount" extras. Whenever an account is present, the status extra
                // is ignored.
                if (data == null) {
                    result = new GoogleSignInResult(null, Status.x);
                } else {
                    Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                    if (account == null) {
                        result = new GoogleSignInResult(null, status == null ? Status.x : status);
                    } else {
                        result = new GoogleSignInResult(account, Status.v);
                    }
                }
                GoogleSignInAccount signedInAccount = result.getSignInAccount();
                // A failure becomes a failed task, so the one catch below handles every error
                // path.
                Task<GoogleSignInAccount> task = result.getStatus().isSuccess() && signedInAccount != null
                        ? Tasks.forResult(signedInAccount)
                        : Tasks.forException(y9.a_2.a(result.getStatus()));
                try {
                    // getResult throws ApiException for a failed task. Otherwise the ID token goes
                    // on to Firebase sign-in, and LoginCompleteListener receives the completion.
                    String idToken = task.getResult(ApiException.class).getIdToken();
                    sc.t_2 credential = new sc.t_2(idToken, null);
                    FirebaseAuth.getInstance().signInWithCredential(credential).b(this, new LoginCompleteListener(googleHandler));
                } catch (ApiException e) {
                    e.printStackTrace();
                    // Errors reach the Google listener's onError with the exception message. They
                    // are dropped when no listener is set.
                    GoogleSignInHandler.Listener listener = googleHandler.listener;
                    if (listener != null) {
                        String message = e.getMessage();
                        ((GoogleSignInListener) listener).onError(message);
                    }
                }
            } else if (resultCode == 0) {
                // RESULT_CANCELED (0) calls the login callback's onCancel.
                GoogleSignInHandler.Listener listener = googleHandler.listener;
                if (listener != null) {
                    SessionManager.LoginCallback callback = ((GoogleSignInListener) listener).callback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            } else {
                // Any other result code reports an error with an empty message.
                GoogleSignInHandler.Listener listener = googleHandler.listener;
                if (listener != null) {
                    SessionManager.LoginCallback callback = ((GoogleSignInListener) listener).callback;
                    if (callback != null) {
                        callback.onError("");
                    }
                }
            }
        }
        ((ActivityResultHandler) sessionManager.handlers.callbackHandler).callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
