/*
 * An abstract play/stop button whose subclasses supply the play image, the stop image and a
 * progress spinner. playAnimation pulses the play image up and back down, then shows the spinner,
 * sets the static isPlaying flag and notifies the state listener. Because isPlaying is static,
 * while it is set no instance will start the animation. setClickListeners wires the play image
 * with code 0 and the stop image with code 1.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.listener.PlaybackClickListener;

public abstract class PlayStopView extends LinearLayout {

    public interface PlayStateListener {
        void onPlayTriggered();
        void onStopTriggered();
    }

    /**
     * Peak scale of the pulse: 1.2 enlarges the image by a fifth for 100 ms before it shrinks
     * back.
     */
    public float scale = 1.2f;
    public PlayStateListener stateListener = null;

    public static boolean isPlaying = false;

    public PlayStopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract ImageView getPlayImageView();
    public abstract ImageView getStopImageView();
    public abstract ProgressBar getProgressBar();

    public void playAnimation() {
        // Skips the pulse while any instance is marked as playing.
        if (isPlaying) return;

        getPlayImageView().setVisibility(VISIBLE);
        getStopImageView().setVisibility(GONE);
        getPlayImageView().animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {

            @Override
            public void run() {
                getPlayImageView().animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).withEndAction(new Runnable() {

                    @Override
                    public void run() {
                        // The flag is set only after both 100 ms steps end, so a second call
                        // during the pulse is not blocked and starts another pulse.
                        isPlaying = true;
                        getPlayImageView().setVisibility(GONE);
                        getProgressBar().setVisibility(VISIBLE);
                        getStopImageView().setVisibility(GONE);
                        if (stateListener != null) stateListener.onPlayTriggered();
                    }
                }).start();
            }
        }).start();
    }

    public void setClickListeners() {
        getPlayImageView().setOnClickListener(new PlaybackClickListener(this, 0));
        getStopImageView().setOnClickListener(new PlaybackClickListener(this, 1));
    }

    public void setData(PlayStateListener stateListener) {
        this.stateListener = stateListener;
    }
}
