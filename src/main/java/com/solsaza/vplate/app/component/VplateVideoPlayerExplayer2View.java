/*
 * A video view wrapping an ExoPlayer that plays one segment, given as a start and a range,
 * optionally looping and muted. prepare stores the settings and posts a task that releases any old
 * player, builds a new one over an HTTP-capable data source, binds it to the styled player view
 * and calls startPlayback. startPlayback seeks, plays and restarts progressTicker. The ticker
 * reposts itself to report the first start and later resumes, and it pauses at the end of the
 * range, restarting the segment when loop is set. release stops the ticker and frees the player,
 * and onMeasure keeps the view at 16:9.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.solsaza.vplate.R;

import app.databinding.StyledPlayerBinding;

public class VplateVideoPlayerExplayer2View extends RelativeLayout {
    public static final int DEFAULT_POSITION = (int) 0L;

    public interface PlaybackListener {
        void onPlaybackEnded();

        void onPlaybackResumed();

        void onPlaybackStarted();
    }

    public String url = null;
    /**
     * Both are -1 until prepare runs. A range of zero or less disables the end check, so the video
     * plays on past the start.
     */
    public long startMs = -1L;
    public long rangeMs = -1L;
    public boolean loop = false;
    public boolean muted = false;
    public boolean useController = true;
    public boolean autoShow = true;
    public ExoPlayer player = null;
    public PlaybackListener listener = null;
    /**
     * startPlayback clears stopShown, so onPlaybackStarted fires once per segment; pauseShown
     * gates onPlaybackResumed the same way.
     */
    public boolean stopShown = false;
    public boolean pauseShown = false;

    /**
     * Handler() binds to the looper of the thread that builds the view, and the ticker runs there.
     */
    public Handler handler = new Handler();
    public StyledPlayerBinding binding = null;

    /**
     * On each run, the ticker first reports the initial start, then any resume, then checks
     * whether the range has ended.
     */
    public Runnable progressTicker = new Runnable() {

        @Override
        public void run() {
            ExoPlayer player = VplateVideoPlayerExplayer2View.this.player;
            if (player == null) {
                return;
            } else if (!stopShown) {
                if (player.isPlaying()) {
                    if (listener != null) listener.onPlaybackStarted();
                    stopShown = true;
                    pauseShown = true;
                }
            } else if (!pauseShown) {
                if (player.isPlaying()) {
                    if (listener != null) listener.onPlaybackResumed();
                    pauseShown = true;
                }
            }

            long startTime = VplateVideoPlayerExplayer2View.this.startMs;
            long stopTime = startTime + rangeMs;
            // With startMs 5000 and rangeMs 10000, the ticker stops once the position reaches
            // 15000; if loop is set, startPlayback then seeks back to 5000 and plays again.
            if ( rangeMs > 0 && stopTime <= VplateVideoPlayerExplayer2View.this.player.getCurrentPosition() ) {
                stopTicker();
                if ( loop ) {
                    startPlayback( startMs, rangeMs);
                }
            } else {
                // Reposting with no delay re-runs the check on every pass of the looper until the
                // range ends or stopTicker removes it.
                handler.post(this);
            }
        }
    };

    public VplateVideoPlayerExplayer2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.vplate_layout_video_player_explayer2_view,this,true);
    }

    public void release() {
        // Returns early before a player exists, and on a second call, since player is null by
        // then.
        if ( handler == null || player == null ) return;

        stopTicker();
        // Detaches the view before the player is released.
        binding.playerView.setPlayer(null);

        player.release();
        player = null;
    }

    public void prepare(String url, int startMs, int rangeMs, boolean loop, boolean muted, boolean useController, boolean autoShow, PlaybackListener listener) {
        this.url = url;
        this.startMs = startMs;
        this.rangeMs = rangeMs;
        this.loop = loop;
        this.muted = muted;
        this.useController = useController;
        this.autoShow = autoShow;
        this.listener = listener;

        // The task reads the fields when it runs, so two prepare calls made before it runs both
        // build with the latest settings.
        Handler initHandler = new Handler();
        initHandler.post( new Runnable() {
            @Override
            public void run() {
                // Frees any earlier player before a new one replaces it.
                VplateVideoPlayerExplayer2View.this.release();

                Context applicationContext = VplateVideoPlayerExplayer2View.this.getContext();
                String packageName = applicationContext.getPackageName();
                // "?" stays as the version if the package lookup fails, because the catch is
                // empty.
                String versionName = "?";
                try {
                    PackageManager packageManager = applicationContext.getPackageManager();
                    PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                    versionName = info.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                // The agent reads as the package name, a slash, the app version, the Android
                // release and the library tag.
                String userAgent = packageName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.19.1";
                // Connect and read time out after 8000 ms, and redirects between http and https
                // are followed.
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(applicationContext,
                        new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setConnectTimeoutMs(8000)
                                .setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true));
                ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());
                player = new ExoPlayer.Builder(applicationContext).setMediaSourceFactory(mediaSourceFactory).build();

                player.addListener(new PlayerEventListener(VplateVideoPlayerExplayer2View.this));

                binding.playerView.setPlayer(VplateVideoPlayerExplayer2View.this.player);
                // The controller never pops up by itself; useController decides whether it can
                // appear at all.
                binding.playerView.setControllerAutoShow(false);
                binding.playerView.setUseController(VplateVideoPlayerExplayer2View.this.useController);
                binding.playerView.findViewById(R.id.exo_overflow_show).setVisibility(View.GONE);
                binding.playerView.findViewById(R.id.exo_settings).setVisibility(View.GONE);

                // Muted maps to volume 0, otherwise 1.
                player.setVolume(VplateVideoPlayerExplayer2View.this.muted ? 0f : 1f);

                String mediaUrl = VplateVideoPlayerExplayer2View.this.url;
                // Passing true resets the position; a null url gives the builder a null Uri.
                player.setMediaItem(new MediaItem.Builder().setUri(mediaUrl != null ? Uri.parse(mediaUrl) : null).build(), true);
                player.prepare();

                // Plays the stored segment once the player is prepared.
                startPlayback(VplateVideoPlayerExplayer2View.this.startMs, VplateVideoPlayerExplayer2View.this.rangeMs);
            }
        });
    }

    public void startPlayback( long offset, long duration) {
        // Does nothing until prepare's task has built a player.
        if ( handler == null || player == null ) return;

        startMs = offset;
        // Negative offsets clamp to 0.
        if ( startMs <= 0 ) startMs = 0;
        rangeMs = duration;
        stopShown = false;

        // Removing first keeps a single reposting loop; otherwise each call would add another.
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);

        player.seekTo( startMs );
        player.setPlayWhenReady(true);
    }

    public void stopTicker() {
        if ( handler == null || player == null ) return;

        handler.removeCallbacks(progressTicker);
        // Also pauses the player, the counterpart of the play in startPlayback.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int desiredWidth = width;
        // Fits 16:9 within the given size. A 1000 px width gives 1080000 / 1920 = 562 px height.
        // If only 400 px of height is available, the width becomes 768000 / 1080 = 711 px.
        int desiredHeight = (desiredWidth * 1080) / 1920;
        if ( desiredHeight > height ) {
            desiredHeight = height;
            desiredWidth = (desiredHeight * 1920) / 1080;
        }

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
        // Both sizes are passed on as EXACTLY, so children measure against the fitted box.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
