/*
 * A compact track player row with a title, a play/stop button and a progress bar. bindViews has to
 * run before setData or either show method, because those dereference the button and title views
 * that it looks up. setData stores the track, selects the whole track as the range and shows the
 * play button. Taps on the button reach this view through PlayStopView's state listener and are
 * forwarded to the MiniPlayerListener when one is set.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsaza.vplate.R;

public class MiniPlayerView extends LinearLayout {

    public interface MiniPlayerListener {
        void onPlayRequested(MiniPlayerView view);
        void onStopRequested(MiniPlayerView view);
    }

    public PlayStopView button = null;
    public TextView titleView = null;
    public ProgressBar progressBar = null;

    public String url = null;
    /**
     * All times are in milliseconds: startMs and rangeMs mark the selected segment, and progressMs
     * is the last position given to setProgress.
     */
    public int durationMs = 0;
    public int startMs = 0;
    public int rangeMs = 0;
    public int progressMs = 0;

    public MiniPlayerListener listener = null;

    public MiniPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The track to play: its title, url, start and length in milliseconds. The range starts as
     * the whole track.
     */
    public void setData(String title, String url, int startMs, int durationMs, MiniPlayerListener listener) {
        this.url = url;
        this.durationMs = durationMs;
        this.listener = listener;
        titleView.setText(title);
        setStartTimeMillisecond(startMs);
        // The range is set to the full durationMs rather than durationMs - startMs, so the
        // selection always starts out as long as the whole track.
        setRangeTimeMillisecond(durationMs);
        showPlayButton();
    }

    public String getUrl() {
        return url;
    }

    public int getStartTimeMillisecond() {
        return startMs;
    }

    public void setStartTimeMillisecond(int startTimeMs) {
        this.startMs = startTimeMs;
    }

    public int getRangeTimeMillisecond() {
        return rangeMs;
    }

    public void setRangeTimeMillisecond(int rangeTimeMs) {
        this.rangeMs = rangeTimeMs;
    }

    public int getProgressMillisecond() {
        return progressMs;
    }

    public void setProgress(int progressMs, int durationMs) {
        this.progressMs = progressMs;
        if ( progressBar != null ) {
            // Rescales the position to the bar's maximum: 30000 of 60000 ms on a bar with max 100
            // gives 50. With durationMs 0 the float division gives NaN or infinity, which the cast
            // turns into 0 or Integer.MAX_VALUE.
            int ITEM_WIDTH = (int)((float) progressMs / durationMs * progressBar.getMax() );
            progressBar.setProgress(ITEM_WIDTH);
        }
    }

    public void showPlayButton() {
        PlayStopView button = this.button;
        // Clears the flag shared by all PlayStopView instances, so a later playAnimation call is
        // not skipped.
        PlayStopView.isPlaying = false;
        button.getPlayImageView().setVisibility(VISIBLE);
        button.getProgressBar().setVisibility(GONE);
        button.getStopImageView().setVisibility(GONE);
        // Returns the bar to zero for the current track.
        setProgress(0, durationMs);
    }

    public void showStopButton() {
        PlayStopView button = this.button;
        // Clearing the flag here as well lets the playAnimation that the music scroll listener
        // calls right after this go ahead.
        PlayStopView.isPlaying = false;
        button.getPlayImageView().setVisibility(GONE);
        button.getProgressBar().setVisibility(GONE);
        button.getStopImageView().setVisibility(VISIBLE);
    }

    public void bindViews(){
        button = findViewById(R.id.mini_player_button);
        button.setData(new PlayStopView.PlayStateListener() {
            @Override
            public void onPlayTriggered() {
                // The listener is read at tap time, so one supplied later through setData still
                // receives the event.
                MiniPlayerListener listener = MiniPlayerView.this.listener;
                if (listener != null) {
                    listener.onPlayRequested(MiniPlayerView.this);
                }
            }

            @Override
            public void onStopTriggered() {
                MiniPlayerListener listener = MiniPlayerView.this.listener;
                if (listener != null) {
                    listener.onStopRequested(MiniPlayerView.this);
                }
            }
        });

        titleView = findViewById(R.id.mini_player_title);
        progressBar = findViewById(R.id.mini_player_progress);
    }
}
