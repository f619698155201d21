/*
 * Play/stop button view whose play image, stop image and progress bar come from a data-bound
 * layout inflated into itself, and the PlayStopView base reaches them through the three getters.
 * The binding is a field initializer, so it is created after the base constructor returns and
 * before setClickListeners runs.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.MiniPlayerBindingBase;

public class VplateBackgroundMusicChangeButtonView extends PlayStopView {

    public MiniPlayerBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_backgroundmusic_change_button_view, this, true);

    public VplateBackgroundMusicChangeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickListeners();
    }

    @Override
    public ImageView getPlayImageView() {
        return binding.playButton;
    }

    @Override
    public ImageView getStopImageView() {
        return binding.stopButton;
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.progressBar;
    }
}
