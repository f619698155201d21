/*
 * Connects two callback interfaces to an AttachmentVideoPlayerView. accept passes a Long to
 * changeVideoPosition, and call passes a Long to static method f.
 */
package app.video;

import app.events.Function;
import app.functions.Action3;

import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;

public final class AttachmentVideoCallback implements Function, Action3 {

    public final AttachmentVideoPlayerView view;

    /**
     * kind is not stored, so both callbacks act the same for every value.
     */
    public AttachmentVideoCallback(final AttachmentVideoPlayerView view, final int kind) {
        this.view = view;
    }

    @Override
    public void accept(final Object t) {
        view.changeVideoPosition((Long) t);
    }

    @Override
    public void call(final Object t) {
        AttachmentVideoPlayerView.f(view, (Long) t);
    }
}
