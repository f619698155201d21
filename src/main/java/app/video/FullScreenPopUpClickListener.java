/*
 * Provides one click listener type for two FullScreenPopUpVideoPlayerView controls, with the kind
 * set at construction choosing which static view method runs.
 */
package app.video;

import android.view.View;

import com.dordavel.channel.plugin.android.view.video_player.FullScreenPopUpVideoPlayerView;

public final class FullScreenPopUpClickListener implements View.OnClickListener {

    public final FullScreenPopUpVideoPlayerView view;
    public final int kind;

    public FullScreenPopUpClickListener(final FullScreenPopUpVideoPlayerView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        // kind 0 calls h; any other value calls g. Both receive the owning view and the clicked
        // view.
        switch (kind) {
            case 0:
                FullScreenPopUpVideoPlayerView.h(view, v);
                break;
            default:
                FullScreenPopUpVideoPlayerView.g(view, v);
                break;
        }
    }

}
