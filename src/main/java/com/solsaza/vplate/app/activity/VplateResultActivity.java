/*
 * Shows a finished project with a video player, edit and confirm buttons, save and share buttons,
 * and a linkified terms text. onCreate reads the project id from the intent and gives each control
 * a ResultClickListener with its own index. It then starts the shared project-item task, whose
 * ResultProjectCallback receives the project later. The player's ticker is stopped on back, pause
 * and login, and the player is released on destroy. Landscape hides the scrolling content, the
 * action bar and the status bar so the video has the screen; portrait brings them back.
 */
package com.solsaza.vplate.app.activity;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectDataObject;

import app.api.ApiManager;
import app.databinding.ResultBinding;
import app.databinding.TitleBarBinding;
import app.listener2.BaseActivity;
import app.listener2.ResultClickListener;
import app.listener2.ResultProjectCallback;
import app.listener2.PrivacyPolicyLinkFilter;

import java.io.File;
import java.util.regex.Pattern;

public class VplateResultActivity extends BaseActivity {
    public static final int REQUEST_NONE = 0;

    public ResultBinding binding;
    public TitleBarBinding titleBinding;
    public String projectId;
    public String projectIdBackup;
    public VplateProjectDataObject.Project project;
    public ProgressDialog progressDialog;
    public File pdfFile;

    @Override
    public void onBackPressed() {
        // The ticker is stopped before the back press is handled; onPause and onLoggedIn do the
        // same step.
        binding.videoPlayerView.stopTicker();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ActionBar actionBar = getSupportActionBar();

        // Only portrait and landscape are handled; any other orientation value leaves the window
        // flags, the content and the action bar as they are.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.resultContentScroll.setVisibility(View.VISIBLE);

            if (actionBar != null) {
                actionBar.show();
            }
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.resultContentScroll.setVisibility(View.GONE);

            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each cast must match the binding class of its layout, or onCreate fails with a
        // ClassCastException.
        binding = (ResultBinding) setContentViewBinding(R.layout.vplate_activity_result);
        titleBinding = (TitleBarBinding) inflateBinding(R.layout.vplate_title_result);

        projectId = getIntent().getStringExtra("ProjectId");

        // The index tells ResultClickListener which control was tapped: 0 back, 1 edit, 2 confirm,
        // 3 save, 4 share.
        titleBinding.titleBackButton.setOnClickListener(new ResultClickListener(this, 0));
        binding.renderedEditButton.setOnClickListener(new ResultClickListener(this, 1));
        binding.renderedConfirmButton.setOnClickListener(new ResultClickListener(this, 2));

        // The pattern is built from the text's own content, so the whole terms text becomes one
        // link, rewritten by PrivacyPolicyLinkFilter. Pattern.compile reads that text as a regular
        // expression.
        Linkify.addLinks(binding.renderedTermsText, Pattern.compile(binding.renderedTermsText.getText().toString()), "", null, PrivacyPolicyLinkFilter.INSTANCE);
        binding.confirmSaveButton.setOnClickListener(new ResultClickListener(this, 3));
        binding.confirmShareButton.setOnClickListener(new ResultClickListener(this, 4));

        // Project data arrives later through ResultProjectCallback; a null id is passed on
        // unchanged.
        ApiManager.ProjectItemTask task = ApiManager.getInstance().projectItemTask;
        // The task is one shared instance on the ApiManager singleton, so its activity, id and
        // callback must be set right before execute(), and a later screen that uses it overwrites
        // them.
        task.activity = this;
        task.projectId = projectId;
        task.callback = new ResultProjectCallback(this);
        task.execute();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy while the binding still holds it.
        binding.videoPlayerView.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        binding.videoPlayerView.stopTicker();
        super.onPause();
    }

    /**
     * The ticker is stopped here as it is on pause.
     */
    @Override
    public void onLoggedIn() {
        binding.videoPlayerView.stopTicker();
    }

}
