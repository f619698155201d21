/*
 * Small play/stop button for PlayStopView, built like the larger button view: a data-bound layout
 * inflated in a field initializer, so the binding exists before setClickListeners runs. Here the
 * play view is the binding's image and the stop view is its thumbImage.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.ImageProgressBaseBinding;

public class VplateBackgroundMusicChangeSmallButtonView extends PlayStopView {

    public ImageProgressBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_backgroundmusic_change_small_button_view, this, true);

    public VplateBackgroundMusicChangeSmallButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickListeners();
    }

    @Override
    public ImageView getPlayImageView() {
        return binding.image;
    }

    @Override
    public ImageView getStopImageView() {
        return binding.thumbImage;
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding.progressBar;
    }
}
