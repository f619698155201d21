/*
 * Base for popup players that play a file over HTTP with ExoPlayer, muted, starting where the base
 * class's saved position points. Subclasses supply the layout, which holds the player view and a
 * progress bar. setUrl builds the player, sends the session token as an x-session request header
 * and starts playback. A player listener runs a one-second ticker while playback is requested and
 * stops it otherwise. Each tick reports the position in seconds to the base class and sets the bar
 * as a percentage. clear stops the ticker and releases the player.
 */
package com.dordavel.channel.plugin.android.view.video_player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.store.GlobalStore;
import com.dordavel.com.google.android.exoplayer2.DefaultRenderersFactory;
import com.dordavel.com.google.android.exoplayer2.ExoPlayerFactory;
import com.dordavel.com.google.android.exoplayer2.Player;
import com.dordavel.com.google.android.exoplayer2.SimpleExoPlayer;
import com.dordavel.com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.dordavel.com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.dordavel.com.google.android.exoplayer2.source.MediaSource;
import com.dordavel.com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.dordavel.com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.dordavel.com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.dordavel.com.google.android.exoplayer2.ui.PlayerView;
import com.dordavel.com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.dordavel.com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.dordavel.com.google.android.exoplayer2.util.Util;
import com.dordavel.rx.Observable;
import com.dordavel.rx.Subscription;
import com.dordavel.rx.android.schedulers.AndroidSchedulers;
import com.dordavel.rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import optional.Maybe;

public abstract class AbsPopUpVideoPlayerView extends AbsVideoPlayerView {

    /**
     * Called from the constructor through init, before subclass fields are initialized, so
     * implementations should return a constant layout id.
     */
    public abstract int getLayoutId();


    private Context context;
    public PlayerView playerAttachment;
    /**
     * Null until setUrl and again after clear; every use below checks it first.
     */
    public SimpleExoPlayer exoPlayer;

    private ProgressBar progressBar;

    /**
     * One-second ticker that runs while playback is requested; null before the first play.
     */
    private Subscription videoProgressSubscription;

    public AbsPopUpVideoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public AbsPopUpVideoPlayerView(Context context, AttributeSet atts) {
        super(context, atts);
        init(context);
    }

    public AbsPopUpVideoPlayerView(Context context, AttributeSet atts, int style) {
        super(context, atts, style);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        playerAttachment = findViewById(R.id.ch_playerAttachment);
    }

    public AbsPopUpVideoPlayerView setUrl(String entityValue, File file) {
        // The id string joins the entity value and the file id with a colon: entity "abc" and file
        // "42" give "abc:42".
        this.setId(String.format("%s:%s", entityValue, file.getId()));

        // Looked up here rather than in init. If the layout lacks it, the null checks skip all
        // progress updates.
        progressBar = findViewById(R.id.ch_popupPlayerProgress);

        final AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        // Each call builds a new player and replaces the exoPlayer reference; only clear releases
        // a player.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context,
            new DefaultRenderersFactory(context), trackSelector);

        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // playWhenReady alone drives both the base play state and the ticker, whatever the
                // buffering state.
                changeVideoState(playWhenReady);
                if (playWhenReady) {
                    bindVideoProgress();
                } else {
                    unbindVideoProgress();
                }
                // At the end, playback rewinds to 0 and pauses. The pause changes playWhenReady to
                // false, so the branch above stops the ticker and hides the bar.
                if (playbackState == Player.STATE_ENDED) {
                    // The player may already have been released and nulled by clear.
                    if (exoPlayer == null) return;
                    exoPlayer.seekTo(0);
                    exoPlayer.setPlayWhenReady(false);
                }
            }
        });

        playerAttachment.setPlayer(exoPlayer);
        playerAttachment.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "ChannelTalkSDK"));
        // The header carries the stored jwt, read once when the data source is built.
        dataSourceFactory.getDefaultRequestProperties().set("x-session", GlobalStore.get().jwt.get());

        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
            .setExtractorsFactory(extractorsFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .createMediaSource(Uri.parse(file.getUrl()));

        exoPlayer.prepare(videoSource);
        exoPlayer.setPlayWhenReady(true);
        // getLatestSeconds is in whole seconds, so 7 seeks to 7000 ms.
        exoPlayer.seekTo(TimeUnit.SECONDS.toMillis(1) * getLatestSeconds());

        if(exoPlayer != null) {
            // Playback always starts muted.
            exoPlayer.setVolume(0.0f);
        }

        return this;
    }

    private void reportPlayback(Long position) {
        // The base receives whole seconds, so 12345 ms reports 12. The progress bar gets the raw
        // milliseconds.
        changeVideoPosition(position / TimeUnit.SECONDS.toMillis(1));
        onDurationChange(position);
    }

    private void onProgressEvent(Long position) {
        // The tick count passed in is ignored; the real position comes from the player. Once the
        // player is released, a tick does nothing.
        Maybe.of(exoPlayer)
                .map(SimpleExoPlayer::getCurrentPosition)
                .ifPresent(this::reportPlayback);
    }

    private void bindVideoProgress() {
        // An active subscription is kept as is, so repeated playWhenReady callbacks never stack
        // timers.
        if(videoProgressSubscription == null || videoProgressSubscription.isUnsubscribed()) {
            unbindVideoProgress();
            // Ticks are timed on the computation scheduler and delivered on the main thread, where
            // the player and the progress bar are touched.
            videoProgressSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(delta -> {
                        onProgressEvent(delta);
                    });
        }
    }

    /**
     * Updates the progress bar from the current playback position.
     * @param currentDuration current video playback position in ms
     */
    private void onDurationChange(long currentDuration){
        // A missing player yields null, and a non-positive duration fails the check below; either
        // way the bar is left unchanged.
        final Long totalDuration = exoPlayer != null ? exoPlayer.getDuration() : null;
        if (progressBar != null && currentDuration >= 0 && totalDuration != null && totalDuration > 0) {
            progressBar.setVisibility(VISIBLE);
            if(currentDuration <= totalDuration){
                // Progress is a percentage: 30000 of 120000 ms gives 25. Positions past the
                // duration are pinned to 100.
                progressBar.setProgress(Math.max(0, (int) (currentDuration * 100 / totalDuration)));
            } else {
                progressBar.setProgress(100);
            }

        }
    }

    private void unbindVideoProgress() {
        if (progressBar != null) {
            // The bar is hidden whenever playback is not requested.
            progressBar.setVisibility(GONE);
        }
        // The reference is kept after unsubscribing; bindVideoProgress sees isUnsubscribed and
        // starts a fresh ticker.
        dispose(videoProgressSubscription);
    }

    public void dispose(Subscription subscription) {
        if(subscription != null && subscription.isUnsubscribed() == false) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onVideoPaused() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Clicks are attached to the inner player view rather than to this container.
        playerAttachment.setOnClickListener(l);
    }

    @Override
    public void clear() {
        super.clear();
        // The ticker is stopped before release so no later tick queries the player.
        dispose(videoProgressSubscription);
        videoProgressSubscription = null;

        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
