// Stand-in for the bundled chat plugin: server answer holding one user chat with its session and a message.
package com.dordavel.channel.plugin.android.model.repo;

import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.store.UserChatStore;

public class UserChatRepo {
    private UserChat userChat;
    private Message message;
    private Session session;

    public UserChat getUserChat() {
        return userChat;
    }

    public Message getMessage() {
        return message;
    }

    public Session getSession() {
        return session;
    }

    /** Drops this chat's last message and session from the stores (the chat itself is removed by key). */
    public void remove() {
        if (userChat == null) return;
        UserChatStore.get().lastMessages.removeByKey(userChat.getId());
        UserChatStore.get().sessions.removeByKey(userChat.getId());
    }
}
