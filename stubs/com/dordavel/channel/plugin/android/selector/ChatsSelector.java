// Stand-in for the bundled chat plugin: the chat list as items, from the stores.
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.activity.common.userchat.model.ChatItem;
import com.dordavel.channel.plugin.android.activity.common.userchat.model.UserChatItem;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.UserChatStore;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;

public class ChatsSelector {
    /** The user chats (closed ones only when shown) and the other chat items (none here). */
    public static Binder bindChats(Action2<List<UserChatItem>, List<ChatItem>> action) {
        UserChatStore s = UserChatStore.get();
        return Binder.of(() -> {
            boolean closed = SettingsStore.get().showClosedChat.get();
            List<UserChatItem> items = new ArrayList<>();
            for (UserChat c : s.userChats.values())
                if (!c.isStateRemoved() && (closed || !c.isStateClosed()))
                    items.add(new UserChatItem(c, s.lastMessages.get(c.getId()), s.sessions.get(c.getId()),
                            ProfileSelector.getProfile(c.getAssigneeId() != null ? "manager" : null, c.getAssigneeId())));
            action.call(items, new ArrayList<>());
        }, s.userChats, s.lastMessages, s.sessions, SettingsStore.get().showClosedChat, ChannelStore.get().channelState);
    }

    public static Binder bindUserChatsFetchState(Action1<FetchState> action) {
        State1.Holder<FetchState> h = new State1.Holder<>();
        return Binder.of(() -> State1.callIfSet(h, UserChatStore.get().fetchState.get(), action), UserChatStore.get().fetchState);
    }
}
