/*
 * Base for popup players that show a YouTube video with its built-in controls hidden, muted,
 * starting from the base class's saved second. Subclasses supply a layout with the YouTube player
 * view, a progress bar and a click cover. setVideoId puts the click listener on the cover, waits
 * for the player to be ready and then loads the video. A player listener reports the play state
 * and current second to the base class and drives the progress bar in whole seconds. clear
 * releases the YouTube view.
 */
package com.dordavel.channel.plugin.android.view.video_player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.youtube.player.PlayerConstants;
import com.dordavel.channel.plugin.android.view.youtube.player.YouTubePlayer;
import com.dordavel.channel.plugin.android.view.youtube.player.listener.AbstractYouTubePlayerListener;
import com.dordavel.channel.plugin.android.view.youtube.player.views.CHYouTubePlayerView;

public abstract class AbsPopUpYouTubeVideoPlayerView extends AbsVideoPlayerView {

    /**
     * Called from the constructor before subclass fields are initialized, so implementations
     * should not rely on them.
     */
    public abstract int getLayoutId();

    private CHYouTubePlayerView playerYouTube;
    private ProgressBar progressBar;
    private View viewClickCover;

    /**
     * Set only once the player reports ready; until then onVideoPaused does nothing.
     */
    public YouTubePlayer youTubePlayer;

    public AbsPopUpYouTubeVideoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public AbsPopUpYouTubeVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsPopUpYouTubeVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);

        playerYouTube = (CHYouTubePlayerView) findViewById(R.id.ch_playerYouTube);
        progressBar = (ProgressBar) findViewById(R.id.ch_progressYoutube);
        viewClickCover = findViewById(R.id.ch_viewClickCover);
    }

    public void setVideoId(String channelKey, String entityValue, String videoId, View.OnClickListener l) {
        // The id joins channel key, entity value and video id with colons: "k", "e" and "v" give
        // "k:e:v".
        super.setId(String.format("%s:%s:%s", channelKey, entityValue, videoId));

        // A null listener leaves any earlier handler on the cover in place.
        if (l != null) {
            viewClickCover.setOnClickListener(l);
        }

        // Without a YouTube view in the layout, only the id and the click handler are set.
        if (playerYouTube == null) return;

        playerYouTube.getPlayerUiController().showUi(false);
        playerYouTube.getYouTubePlayerWhenReady(youTubePlayer -> {
            handlePlayerReady(videoId, youTubePlayer);
        });

        // Each call adds another listener to the same view.
        playerYouTube.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                // Buffering counts as playing, so a stall is not reported to the base class as a
                // pause.
                changeVideoState(state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING);
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer,  float seconds) {
                try {
                    // Progress is in whole seconds against the max set in onVideoDuration, so 42.7
                    // s sets 42. Any exception here, such as a missing bar, is swallowed.
                    progressBar.setProgress((int) seconds);
                    changeVideoPosition((long) seconds);
                } catch (Exception ex) {
                    // ignore
                }
            }

            @Override
            public void onVideoDuration(YouTubePlayer youTubePlayer, float durations) {
                // The duration is truncated to whole seconds to match the progress units.
                progressBar.setMax((int) durations);
            }
        });
    }

    private void handlePlayerReady(String videoId, YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
        // Muting before the load makes the video start silent.
        youTubePlayer.mute();

        // Playback starts at the second returned by getLatestSeconds.
        youTubePlayer.loadVideo(videoId, getLatestSeconds());
    }

    @Override
    public void onVideoPaused() {
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    @Override
    public void clear() {
        super.clear();

        if (playerYouTube != null) {
            playerYouTube.release();
        }
    }
}
