/*
 * Wraps one of four targets as a no-argument action: each constructor records a kind code matching
 * its target's type, and call switches on that code to cast the target back and invoke that type's
 * static method on it.
 */
package app.plugin;

import com.dordavel.channel.plugin.android.activity.chats.ChatsPresenter;
import com.dordavel.channel.plugin.android.activity.lounge.LoungePresenter;
import com.dordavel.channel.plugin.android.activity.profile.EditProfileActivity;
import com.dordavel.channel.plugin.android.view.youtube.player.views.LegacyYouTubePlayerView;

import yn.a_2;

public final class PresenterAction implements a_2 {
    /**
     * Final and set only by the constructors, so kind always agrees with the runtime type of
     * target and the casts in call cannot fail; no constructor produces a value outside 0 to 3.
     */
    public final int kind;

    final public Object target;

    public PresenterAction(ChatsPresenter target ) {
        this.kind = 0;
        this.target = target;
    }

    public PresenterAction(LoungePresenter target ) {
        this.kind = 1;
        this.target = target;
    }

    public PresenterAction(EditProfileActivity target ) {
        this.kind = 2;
        this.target = target;
    }

    public PresenterAction(LegacyYouTubePlayerView target ) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                ChatsPresenter.c((ChatsPresenter) target);
                return;

            case 1:
                LoungePresenter.e((LoungePresenter) target);
                return;

            case 2:
                EditProfileActivity.i((EditProfileActivity) target);
                return;

            case 3:
                LegacyYouTubePlayerView.j((LegacyYouTubePlayerView) target);
                return;
        }
    }
}
