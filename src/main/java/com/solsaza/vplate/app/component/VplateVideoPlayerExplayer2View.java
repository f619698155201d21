package com.solsaza.vplate.app.component;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.StyledPlayerBinding;

import app.switchfns.m_2;

import java.util.Collections;

import l9.h0_2;
import l9.l_2;
import l9.o_2;
import l9.p_2;

import m7.d1_2;
import m7.e1_2;
import m7.f0_2;
import m7.q0_2;
import m7.w_2;
import m7.y_2;
import m7.z_2;

import n7.r_2;
import n7.s_2;

public class VplateVideoPlayerExplayer2View extends RelativeLayout {
    public static final int DEFAULT_POSITION = (int) 0L;

    public interface PlaybackListener {
        void onPlaybackEnded();

        void onPlaybackResumed();

        void onPlaybackStarted();
    }

    public String url = null;
    public long startMs = -1L;
    public long rangeMs = -1L;
    public boolean loop = false;
    public boolean muted = false;
    public boolean useController = true;
    public boolean autoShow = true;
    public d1_2 player = null;
    public PlaybackListener listener = null;
    public boolean stopShown = false;
    public boolean pauseShown = false;

    public Handler handler = new Handler();
    public StyledPlayerBinding binding = null;

    public Runnable progressTicker = new Runnable() {

        @Override
        public void run() {
            m7.f_2 player = VplateVideoPlayerExplayer2View.this.player;
            // A released player ends the tick loop without re-posting.
            if (player == null) {
                return;
            } else if (!stopShown) {
                if (player.E()) {
                    if (listener != null) listener.onPlaybackStarted();
                    stopShown = true;
                    pauseShown = true;
                }
            } else if (!pauseShown) {
                if (player.E()) {
                    if (listener != null) listener.onPlaybackResumed();
                    pauseShown = true;
                }
            }

            // Example: startMs 2000 and rangeMs 3000 end the range once player.x() reaches 5000.
            long startTime = VplateVideoPlayerExplayer2View.this.startMs;
            long stopTime = startTime + rangeMs;
            // A rangeMs of 0 or less sets no end, so the ticker keeps running until stopTicker()
            // is called.
            if ( rangeMs > 0 && stopTime <= VplateVideoPlayerExplayer2View.this.player.x() ) {
                stopTicker();
                // Looping restarts from the same startMs with the same range, which also fires
                // onPlaybackStarted again.
                if ( loop ) {
                    startPlayback( startMs, rangeMs);
                }
            } else {
                // Re-posts itself on every message-loop turn rather than on a timer, so checks run
                // as often as the looper allows.
                handler.post(this);
            }
        }
    };

    /**
     * Inflates the 16:9 player layout into this view; binding.playerView is used by release() and
     * prepare().
     */
    public VplateVideoPlayerExplayer2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.vplate_layout_video_player_explayer2_view,this,true);
    }

    public void release() {
        // Without a player there is nothing to release, so repeated calls are no-ops.
        if ( handler == null || player == null ) return;

        // The ticker is stopped and the view detached before teardown, so no tick or redraw
        // touches a half-released player.
        stopTicker();
        binding.playerView.setPlayer(null);

        d1_2 exoPlayer = player;
        exoPlayer.p0();
        if (h0_2.a < 21) {
            AudioTrack sessionAudioTrack = exoPlayer.s;
            if (sessionAudioTrack != null) {
                sessionAudioTrack.release();
                exoPlayer.s = null;
            }
        }
        exoPlayer.m.a(false);
        e1_2 streamVolumeManager = exoPlayer.o;
        e1_2.c_2 volumeReceiver = streamVolumeManager.e;
        if (volumeReceiver != null) {
            // A failed unregister is only logged so the rest of the release still runs.
            try {
                streamVolumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                p_2.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            streamVolumeManager.e = null;
        }
        exoPlayer.p.d = false;
        exoPlayer.p.a();
        exoPlayer.q.d = false;
        exoPlayer.q.a();
        exoPlayer.n.c = null;
        exoPlayer.n.a();

        w_2 playerImpl = exoPlayer.d;
        String instanceHash = Integer.toHexString(System.identityHashCode(playerImpl));
        String deviceInfo = h0_2.e_4;
        String modules;
        synchronized (z_2.class) {
            modules = z_2.b;
        }
        Log.i("ExoPlayerImpl", "Release " + instanceHash + " [" + "ExoPlayerLib/2.15.1" + "] [" + deviceInfo + "] [" + modules + "]");

        // wait for the playback thread to finish releasing, bounded by its timeout
        y_2 internalPlayer = playerImpl.h;
        boolean released;
        synchronized (internalPlayer) {
            if (!internalPlayer.O && internalPlayer.x.isAlive()) {
                internalPlayer.w.c(7);
                // remainingMs is recomputed from the F clock after each wake, so spurious wakeups
                // never stretch the total wait past K ms.
                long remainingMs = internalPlayer.K;
                long deadlineMs = internalPlayer.F.c() + remainingMs;
                boolean interrupted = false;
                while (!internalPlayer.O && remainingMs > 0L) {
                    try {
                        internalPlayer.F.d();
                        internalPlayer.wait(remainingMs);
                    } catch (InterruptedException e) {
                        // Interrupts are swallowed so the bounded wait finishes; the thread's
                        // interrupt status is restored afterwards.
                        interrupted = true;
                    }
                    remainingMs = deadlineMs - internalPlayer.F.c();
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                released = internalPlayer.O;
            } else {
                released = true;
            }
        }
        // Only when the wait ran out before O was set do listeners in playerImpl.i get event 11
        // before being cleared.
        if (!released) {
            o_2 implListeners = playerImpl.i;
            implListeners.b(11, m_2.s);
            implListeners.a();
        }
        playerImpl.i.c();
        playerImpl.f.h(null);
        r_2 implCollector = playerImpl.o;
        if (implCollector != null) {
            playerImpl.q.i(implCollector);
        }
        q0_2 playbackInfo = playerImpl.D.g(1);
        playerImpl.D = playbackInfo;
        q0_2 resetInfo = playbackInfo.a(playbackInfo.b);
        playerImpl.D = resetInfo;
        resetInfo.q = resetInfo.s;
        playerImpl.D.r = 0L;

        r_2 collector = exoPlayer.l;
        s_2.a_2 eventTime = collector.m0();
        collector.u.put(1036, eventTime);
        n7.k_2 releaseEvent = new n7.k_2(eventTime, 1);
        collector.u.put(1036, eventTime);
        o_2 collectorListeners = collector.v;
        collectorListeners.b(1036, releaseEvent);
        collectorListeners.a();
        l_2 collectorHandler = collector.x;
        l9.a_2.f(collectorHandler);
        collectorHandler.i(new h7.k_2(collector));

        exoPlayer.j0();
        Surface ownedSurface = exoPlayer.u;
        if (ownedSurface != null) {
            ownedSurface.release();
            exoPlayer.u = null;
        }
        if (exoPlayer.J) {
            throw new NullPointerException();
        }
        exoPlayer.G = Collections.emptyList();
        // Clearing the field makes release, startPlayback and stopTicker no-ops until prepare()
        // builds a new player.
        player = null;
    }

    /**
     * Int start and range are widened to long; the setup itself runs later, on the looper of the
     * thread that calls this.
     */
    public void prepare(String url, int startMs, int rangeMs, boolean loop, boolean muted, boolean useController, boolean autoShow, PlaybackListener listener) {
        this.url = url;
        this.startMs = startMs;
        this.rangeMs = rangeMs;
        this.loop = loop;
        this.muted = muted;
        this.useController = useController;
        this.autoShow = autoShow;
        this.listener = listener;

        Handler initHandler = new Handler();
        initHandler.post( new Runnable() {
            @Override
            public void run() {
                // Any previous player is released first, so at most one player is held at a time.
                VplateVideoPlayerExplayer2View.this.release();

                Context context = VplateVideoPlayerExplayer2View.this.getContext();
                d1_2.b_2 builder = new d1_2.b_2(context);

                Context appContext = VplateVideoPlayerExplayer2View.this.getContext();
                Context applicationContext = VplateVideoPlayerExplayer2View.this.getContext();
                String packageName = applicationContext.getPackageName();
                // Stays "?" when the package lookup fails, so the user agent is still built.
                String versionName = "?";
                try {
                    applicationContext = getContext();
                    String appPackageName = applicationContext.getPackageName();
                    applicationContext = getContext();
                    PackageManager packageManager = applicationContext.getPackageManager();
                    PackageInfo info = packageManager.getPackageInfo(appPackageName, 0);
                    versionName = info.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                String userAgent = packageName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.15.1";
                k9.r_2 dataSourceFactory =
                        new k9.r_2(
                                appContext,
                                null,
                                new k9.t_2(userAgent, null, 8000, 8000, true));
                s7.g_2 extractorsFactory = new s7.g_2();
                o8.h_2 mediaSourceFactory = new o8.h_2(dataSourceFactory, extractorsFactory);

                // The builder may be built once: builder.s is checked false before use and set
                // true just before d1_2 is constructed.
                l9.a_2.e(!builder.s);
                builder.e = mediaSourceFactory;
                l9.a_2.e(!builder.s);
                builder.s = true;
                VplateVideoPlayerExplayer2View.this.player = new d1_2(builder);

                PlayerEventListener playerEventListener = new PlayerEventListener(VplateVideoPlayerExplayer2View.this);
                VplateVideoPlayerExplayer2View.this.player.d.e0(playerEventListener);

                binding.playerView.setPlayer(VplateVideoPlayerExplayer2View.this.player);
                // Controller auto-show is always off here, whatever was passed as autoShow.
                binding.playerView.setControllerAutoShow(false);
                binding.playerView.setUseController(VplateVideoPlayerExplayer2View.this.useController);
                binding.playerView.findViewById(R.id.exo_overflow_show).setVisibility(View.GONE);
                binding.playerView.findViewById(R.id.exo_settings).setVisibility(View.GONE);

                // Muted maps to volume 0, otherwise 1; the clamp keeps it within 0 to 1.
                float volume = VplateVideoPlayerExplayer2View.this.muted ? 0 : 1;
                player.p0();
                float clampedVolume = h0_2.h(volume, 0.0F, 1.0F);
                // Listeners are told only when the volume actually changes.
                if (player.E != clampedVolume) {
                    player.E = clampedVolume;
                    player.k0(1, 2, player.n.g * clampedVolume);
                    player.l.l(clampedVolume);
                    for (o7.f_2 audioListener : player.h) {
                        audioListener.l(clampedVolume);
                    }
                }

                String mediaUrl = VplateVideoPlayerExplayer2View.this.url;
                f0_2.c_2 mediaItemBuilder = new f0_2.c_2();
                // A null url gives a media item with a null Uri instead of a parse call on null.
                mediaItemBuilder.b = mediaUrl != null ? Uri.parse(mediaUrl) : null;
                f0_2 m = mediaItemBuilder.a();
                player.l0(Collections.singletonList(m), true);
                player.k();

                startPlayback(VplateVideoPlayerExplayer2View.this.startMs, VplateVideoPlayerExplayer2View.this.rangeMs);
            }
        });
    }

    public void startPlayback( long offset, long duration) {
        if ( handler == null || player == null ) return;

        startMs = offset;
        // Negative offsets start at 0.
        if ( startMs <= 0 ) startMs = 0;
        rangeMs = duration;
        // Resetting stopShown lets the ticker report onPlaybackStarted for this new start.
        stopShown = false;

        // Removing before posting keeps a single ticker loop even when startPlayback is called
        // repeatedly.
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);

        player.c0( startMs );
        player.a(true);
    }

    public void stopTicker() {
        if ( handler == null || player == null ) return;

        handler.removeCallbacks(progressTicker);
        // Also calls player.a(false), the counterpart of the a(true) in startPlayback.
        player.a(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int desiredWidth = width;
        // Fits a 16:9 box in the given space. Example: width 1080 gives height 607; if only 500 is
        // allowed, width becomes 888.
        int desiredHeight = (desiredWidth * 1080) / 1920;
        if ( desiredHeight > height ) {
            desiredHeight = height;
            desiredWidth = (desiredHeight * 1920) / 1080;
        }

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
