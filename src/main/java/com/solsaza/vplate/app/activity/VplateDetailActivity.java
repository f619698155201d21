/*
 * Shows the detail screen for one design. onCreate binds the layout and shows a wait dialog. It
 * then starts a billing query and API requests for the design detail and the payment plans. For
 * logged-in users it also requests the like state and the user info. Each result goes to a
 * listener or callback object that is given this activity, and the activity's fields are public so
 * those objects can reach them. Lifecycle hooks stop the video player's ticker on pause, back and
 * login, and release the player on destroy. An orientation change switches fullscreen on or off,
 * and temporary media files are cleared on entry and on exit.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.view.WindowManager;

import com.solsaza.vplate.R;

import app.analytics.LikeTracker;
import app.api.ApiManager;
import app.billing.PurchaseManager;
import config.BuildFlags;
import app.databinding.EditorSceneBinding;
import app.dialog.DialogHelper;
import app.media.storage.MediaFileStorage;
import app.listener2.BaseActivity;
import app.listener2.DetailBillingListener;
import app.listener2.DetailClickListener;
import app.listener2.DetailListener;
import app.listener2.DetailDesignCallback;
import app.listener2.DetailPaymentCallback;
import app.listener2.DetailUserInfoListener;
import app.listener2.NoOpSceneNavigatorListener;
import app.listener2.UrlTransformFilter;
import app.listener2.PrivacyPolicyLinkFilter;
import app.payment.HtmlViewerLinkFilter;
import app.util.AppUtils;

import java.util.regex.Pattern;

public class VplateDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public EditorSceneBinding binding;
    public String designId;
    public String priceText;
    public boolean descriptionExpanded;
    public boolean isReady = false;
    public boolean isDesignLoaded = false;
    public int price = DEFAULT_VALUE;
    public boolean isFree = false;
    public String title;

    /**
     * Test builds always get the fixed test consumable id. Other builds choose between two design
     * product ids, depending on AppUtils.isDomesticCountry().
     */
    public static String getProductId() {
        if (BuildFlags.TEST_BUILD) {
            return "com.solsaza.vplate.inapp.test.consumable";
        } else {
            return AppUtils.isDomesticCountry() ? "com.solsaza.vplate.android.design.kr.00" : "com.solsaza.vplate.android.design.etc.00";
        }
    }

    @Override
    public void onBackPressed() {
        // The ticker is stopped before super.onBackPressed() finishes the screen, so it does not
        // keep running once the screen is gone.
        binding.sceneVideoPlayer.stopTicker();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // The action bar is hidden again after every configuration change, as onResume also does.
        hideActionBar();
        // Portrait leaves fullscreen and shows the header. Landscape goes fullscreen and hides the
        // header. Any other orientation value leaves the window and the header as they were.
        switch (config.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.sceneHeader.setVisibility(View.VISIBLE);
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.sceneHeader.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (EditorSceneBinding) setContentViewBinding(R.layout.vplate_activity_detail);

        // The wait dialog is up before the asynchronous billing and API requests below are
        // started.
        DialogHelper.showWait(this);
        PurchaseManager.getInstance().queryDesign2(this, new DetailBillingListener(this));

        // Temporary media files are cleared when the screen opens, and onDestroy clears them
        // again.
        MediaFileStorage.getInstance().deleteTempFiles(this);

        Intent intent = getIntent();
        // This is null if the extra is absent. The same value is passed to the detail request and
        // the like request below.
        designId = intent.getStringExtra("DesignId");

        binding.sceneNavigator.setData(true, new NoOpSceneNavigatorListener(this));
        // One listener class serves all six views, and the index 0 to 5 is the only thing that
        // tells it which view was tapped.
        binding.sceneFooterText.setOnClickListener(new DetailClickListener(this, 0));
        binding.sceneIcon2.setOnClickListener(new DetailClickListener(this, 2));
        binding.sceneIcon1.setOnClickListener(new DetailClickListener(this, 1));
        binding.sceneDuration.setOnClickListener(new DetailClickListener(this, 3));
        binding.sceneSubtitle.setOnClickListener(new DetailClickListener(this, 4));
        binding.sceneFooterLabel.setText(R.string.vplate_payment_plan_more);
        binding.sceneFooterLayout.setOnClickListener(new DetailClickListener(this, 5));
        // Each localized term is compiled as a regex, so every match of it in sceneNote2 becomes a
        // link. The scheme is empty and the transform filter given turns the matched text into the
        // link target, with one filter per term.
        Linkify.addLinks(binding.sceneNote2, Pattern.compile(getLocalizedString(R.string.vplate_agreement_terms_00)), "", null, HtmlViewerLinkFilter.INSTANCE);
        Linkify.addLinks(binding.sceneNote2, Pattern.compile(getLocalizedString(R.string.vplate_agreement_terms_01)), "", null, UrlTransformFilter.DETAIL_INSTANCE);
        Linkify.addLinks(binding.sceneNote2, Pattern.compile(getLocalizedString(R.string.vplate_agreement_terms_02)), "", null, PrivacyPolicyLinkFilter.INSTANCE);

        ApiManager.getInstance().designDetailTask.execute(this, designId, new DetailDesignCallback(this));

        ApiManager.getPaymentPlanTask().execute(this, new DetailPaymentCallback(this));

        // Logged-out users see sceneIcon1 and sceneDuration, and no like or user info request is
        // sent. Logged-in users get both requests instead.
        if (ApiManager.getInstance().isLoggedOut()) {
            binding.sceneIcon1.setVisibility(View.VISIBLE);
            binding.sceneDuration.setVisibility(View.VISIBLE);
        } else {
            ApiManager.getInstance().likeDetailTask.execute(this, designId, new DetailListener(this));
            ApiManager.getUserInfoTask().execute(this, new DetailUserInfoListener(this));
        }

        // A click event is recorded every time the screen is created.
        LikeTracker.getInstance().trackClick("DesignDetailClicked");
    }

    @Override
    public void onDestroy() {
        MediaFileStorage.getInstance().deleteTempFiles(this);
        // The player is released after the temp files are removed. binding is set in onCreate, so
        // it is present here.
        binding.sceneVideoPlayer.release();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        binding.sceneVideoPlayer.stopTicker();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideActionBar();
    }

    @Override
    public void onLoggedIn() {
        // Logging in only stops the ticker, and nothing is reloaded here.
        binding.sceneVideoPlayer.stopTicker();
    }
}
