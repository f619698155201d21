/*
 * Holds a target and a value so that a one-argument callback can later pass them, with the
 * callback's own argument, to a static method. The kind field picks which static method call uses.
 */
package app.convert;

import android.text.SpannableStringBuilder;

import com.dordavel.channel.plugin.android.model.entity.Entity;
import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.store.state.ExpirableEntityMapState;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView;

import functions.Function;

import rx.Action3;

public final class ActionCallback implements Action3, Function {

    /**
     * Set to 0 by the entity-map constructor and to 3 by the video-player constructor.
     */
    public final int kind;

    public final Object target;

    public final Object value;

    public ActionCallback(ExpirableEntityMapState target, Entity value) {
        this.kind = 0;
        this.target = target;
        this.value = value;
    }

    public ActionCallback(AbsVideoPlayerView target, String value) {
        this.kind = 3;
        this.target = target;
        this.value = value;
    }

    // Action3
    @Override
    public void call(Object a) {
        // Kind 0 passes a Long to ExpirableEntityMapState.a. Any other kind passes a String to
        // AbsVideoPlayerView.b.
        switch (kind) {
            case 0:
                ExpirableEntityMapState.a((ExpirableEntityMapState) target, (Entity) value, (Long) a);
                return;
            default:
                AbsVideoPlayerView.b((AbsVideoPlayerView) target, (String) value, (String) a);
                return;
        }
    }

    // Function
    @Override
    public void accept(Object a) {
        TextMessageView.a((Block) target, (SpannableStringBuilder) value, (String) a);
    }
}
