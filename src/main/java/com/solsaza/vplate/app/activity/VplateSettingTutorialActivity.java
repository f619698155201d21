/*
 * Plays the tutorial video. onCreate prepares the player with a localized URL, which a system
 * property can replace, and a VideoPlayerListener; the title image gets a ViewClickListener. The
 * player's ticker stops on back, pause and login, and the player is released on destroy. In
 * landscape the window goes fullscreen and the action bar is hidden; portrait brings both back.
 */
package com.solsaza.vplate.app.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.solsaza.vplate.R;

import app.databinding.ImageOnlyAltBaseBinding;
import app.databinding.VideoPlayerBinding2;
import app.dispatch.ViewClickListener;
import app.listener2.BaseActivity;
import app.listener2.VideoPlayerListener;

public class VplateSettingTutorialActivity extends BaseActivity {
    public static final int DEFAULT_NONE = 0;

    public VideoPlayerBinding2 binding;
    public ImageOnlyAltBaseBinding titleBinding;

    @Override
    public void onBackPressed() {
        // The ticker is stopped before the back press is handled, as in onPause and onLoggedIn.
        binding.videoPlayer.stopTicker();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ActionBar actionBar = getSupportActionBar();

        // Only the fullscreen flag and the action bar change here; the layout stays as it is, and
        // other orientation values change nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (actionBar != null) {
                actionBar.show();
            }
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (VideoPlayerBinding2) setContentViewBinding(R.layout.vplate_activity_setting_tutorial);
        titleBinding = (ImageOnlyAltBaseBinding) inflateBinding(R.layout.vplate_title_setting_tutorial);

        // Only the title image gets a click handler; the screen has no other buttons of its own.
        titleBinding.image.setOnClickListener(new ViewClickListener(this));

        // The video URL is a localized string, so each language can point at its own video; the
        // setting vplate.tutorial.url points it elsewhere.
        binding.videoPlayer.prepare(System.getProperty("vplate.tutorial.url", getLocalizedString(R.string.vplate_id_vplate_tutorial_video_url)), -1, -1, false, false, true, true, new VideoPlayerListener(this));
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy while the binding still holds it.
        binding.videoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        binding.videoPlayer.stopTicker();
        super.onPause();
    }

    @Override
    public void onLoggedIn() {
        binding.videoPlayer.stopTicker();
    }

}
