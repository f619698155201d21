/*
 * Bridges two callback interfaces to a ChatsPresenter: the two-argument callback casts both values
 * to List and passes them to ChatsPresenter.e, while call casts its value to FetchState for
 * ChatsPresenter.d.
 */
package app.plugin;

import com.dordavel.channel.plugin.android.activity.chats.ChatsPresenter;
import com.dordavel.channel.plugin.android.enumerate.FetchState;

import java.util.List;

import yn.b_2;
import yn.c_2;

public final class ChatsFetchCallback implements c_2, b_2 {

    public final ChatsPresenter presenter;

    public ChatsFetchCallback(ChatsPresenter presenter, int kind) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object o, Object o2) {
        ChatsPresenter.e(presenter, (List) o, (List) o2);
    }

    @Override
    public void call(Object o) {
        ChatsPresenter.d(presenter, (FetchState) o);
    }
}
