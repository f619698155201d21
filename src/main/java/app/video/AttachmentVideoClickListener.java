/*
 * Provides one click listener type for several AttachmentVideoPlayerView controls, with the kind
 * set at construction choosing which static view method handles the click.
 */
package app.video;

import android.view.View;

import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;

public final class AttachmentVideoClickListener implements View.OnClickListener {

    public final AttachmentVideoPlayerView view;
    public final int kind;

    public AttachmentVideoClickListener(final AttachmentVideoPlayerView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        // kind 0 calls g and kind 1 calls h; every other value goes to e, along with the clicked
        // view.
        switch (kind) {
            case 0:
                AttachmentVideoPlayerView.g(view, v);
                break;
            case 1:
                AttachmentVideoPlayerView.h(view, v);
                break;
            default:
                AttachmentVideoPlayerView.e(view, v);
                break;
        }
    }

}
