// Stand-in for the bundled chat plugin: the user's chats with their last messages and sessions, and the next page cursor.
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.store.state.MapState;
import com.dordavel.channel.plugin.android.store.state.State;

public class UserChatStore {
    private static final UserChatStore INSTANCE = new UserChatStore();

    public final MapState<UserChat> userChats = new MapState<>(UserChat::getId);
    public final MapState<Message> lastMessages = new MapState<>(Message::getChatId);
    public final MapState<Session> sessions = new MapState<>(Session::getChatId);
    public final State<String> next = new State<>(null);
    public final State<FetchState> fetchState = new State<>(null);

    public static UserChatStore get() {
        return INSTANCE;
    }
}
