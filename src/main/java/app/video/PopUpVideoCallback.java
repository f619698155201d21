/*
 * Connects two callback interfaces to an AbsPopUpVideoPlayerView. Each one casts its argument to
 * Long and passes it to a different static view method.
 */
package app.video;

import app.events.Function;
import app.functions.Action3;

import com.dordavel.channel.plugin.android.view.video_player.AbsPopUpVideoPlayerView;

public final class PopUpVideoCallback implements Function, Action3 {

    public final AbsPopUpVideoPlayerView view;

    /**
     * kind is ignored, so every instance acts the same.
     */
    public PopUpVideoCallback(final AbsPopUpVideoPlayerView view, final int kind) {
        this.view = view;
    }

    @Override
    public void accept(final Object t) {
        AbsPopUpVideoPlayerView.f(view, (Long) t);
    }

    @Override
    public void call(final Object t) {
        AbsPopUpVideoPlayerView.e(view, (Long) t);
    }
}
