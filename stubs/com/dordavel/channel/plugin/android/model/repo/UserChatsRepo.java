// Stand-in for the bundled chat plugin: server answer holding a page of user chats with their last messages and sessions.
package com.dordavel.channel.plugin.android.model.repo;

import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;

import java.util.List;

public class UserChatsRepo {
    private List<UserChat> userChats;
    private List<Message> messages;
    private List<Session> sessions;
    private String next;

    public List<UserChat> getUserChats() {
        return userChats;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public String getNext() {
        return next;
    }
}
