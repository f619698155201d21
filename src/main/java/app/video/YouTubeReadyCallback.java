/*
 * When a YouTube player is ready, passes it together with the stored video id to one of two player
 * view types. The constructor that was used decides the type by setting kind.
 */
package app.video;

import com.dordavel.channel.plugin.android.view.video_player.AbsPopUpYouTubeVideoPlayerView;
import com.dordavel.channel.plugin.android.view.video_player.YouTubeVideoPlayerView;
import com.dordavel.channel.plugin.android.view.youtube.player.YouTubePlayer;
import com.dordavel.channel.plugin.android.view.youtube.player.listener.YouTubePlayerCallback;

public final class YouTubeReadyCallback implements YouTubePlayerCallback {

    /**
     * Typed as Object so that either view type fits. The cast in onYouTubePlayer depends on kind,
     * which is set only by the constructors, so the two always match.
     */
    public final Object view;
    public final String videoId;
    public final int kind;

    public YouTubeReadyCallback(final AbsPopUpYouTubeVideoPlayerView view, final String videoId) {
        kind = 0;
        this.view = view;
        this.videoId = videoId;
    }

    public YouTubeReadyCallback(final YouTubeVideoPlayerView view, final String videoId) {
        kind = 1;
        this.view = view;
        this.videoId = videoId;
    }

    @Override
    public final void onYouTubePlayer(final YouTubePlayer youtubePlayer) {
        // kind 0 comes only from the AbsPopUpYouTubeVideoPlayerView constructor and calls its e.
        // kind 1 comes only from the YouTubeVideoPlayerView constructor, so the default branch's
        // cast to that type holds.
        switch (kind) {
            case 0:
                AbsPopUpYouTubeVideoPlayerView.e((AbsPopUpYouTubeVideoPlayerView) view, videoId, youtubePlayer);
                break;
            default:
                YouTubeVideoPlayerView.e((YouTubeVideoPlayerView) view, videoId, youtubePlayer);
                break;
        }
    }
}
