/*
 * Provides one click listener type for two FullScreenPopUpYouTubeVideoPlayerView controls, with
 * the kind set at construction choosing which static view method runs.
 */
package app.video;

import android.view.View;

import com.dordavel.channel.plugin.android.view.video_player.FullScreenPopUpYouTubeVideoPlayerView;

public final class FullScreenYouTubeClickListener implements View.OnClickListener {

    public final FullScreenPopUpYouTubeVideoPlayerView view;
    public final int kind;

    public FullScreenYouTubeClickListener(final FullScreenPopUpYouTubeVideoPlayerView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        // kind 0 calls g, and any other kind calls f. Each call gets the owning view and the
        // clicked view.
        switch (kind) {
            case 0:
                FullScreenPopUpYouTubeVideoPlayerView.g(view, v);
                break;
            default:
                FullScreenPopUpYouTubeVideoPlayerView.f(view, v);
                break;
        }
    }

}
