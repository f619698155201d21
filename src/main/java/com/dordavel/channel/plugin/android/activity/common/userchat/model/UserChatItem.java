/*
 * Adapts a user chat, its latest message, its session and an optional profile into the ChatItem
 * that the chat list renders. Each getter reads one of these nullable sources and falls back to an
 * empty list, null, zero or false when that source is missing, so callers need not null-check the
 * inputs. The profile falls back to the channel's own profile from the store. The update time
 * prefers the close time for closed chats.
 */
package com.dordavel.channel.plugin.android.activity.common.userchat.model;

import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.Session;
import com.dordavel.channel.plugin.android.model.rest.UserChat;
import com.dordavel.channel.plugin.android.store.ChannelStore;

import java.util.ArrayList;
import java.util.List;

import optional.Maybe;

public class UserChatItem implements ChatItem {
    private UserChat userChat;
    private Message message;
    private Session session;
    private ProfileEntity profileEntity;

    public UserChatItem(UserChat userChat,
        Message message,
        Session session,
        ProfileEntity profileEntity) {
        this.userChat = userChat;
        this.message = message;

        this.session = session;
        this.profileEntity = profileEntity;
    }

    @Override
    public int getAlert() {
        // The alert is the session's count; a missing session and a null alert both read as 0,
        // which keeps the list badge hidden.
        if (session != null && session.getAlert() != null) {
            return session.getAlert();
        } else {
            return 0;
        }
    }

    @Override
    public List<File> getFiles() {
        // A missing message yields a new empty list rather than null, so callers can call size()
        // and get(0) after a size check.
        return Maybe.of(message)
            .map(Message::getFiles)
            .orElse(new ArrayList<>());
    }

    @Override
    public String getId() {
        if (userChat != null) {
            return userChat.getId();
        } else {
            return null;
        }
    }

    @Override
    public List<Button> getLinkButtons() {
        return Maybe.of(message)
            .map(Message::getButtons)
            .orElse(new ArrayList<>());
    }

    @Override
    public String getPlainText() {
        return Maybe.of(message)
            .map(Message::getPlainText)
            .filter(UserChatItem::isNotEmpty)
            .orElse(null);
    }

    @Override
    public ProfileEntity getProfile() {
        if (profileEntity != null) {
            return profileEntity;
        } else {
            // With no per-chat profile, the channel itself is shown as the sender, read from the
            // store's current channel state.
            return ChannelStore.get().channelState.get();
        }
    }

    @Override
    public String getState() {
        return Maybe.of(message)
            .map(Message::getState)
            .orElse(null);
    }

    @Override
    public String getSubKey() {
        // The sub key is the same chat id that getId returns.
        if (userChat != null) {
            return userChat.getId();
        } else {
            return null;
        }
    }

    @Override
    public ChatContentType getType() {
        return ChatContentType.USER_CHAT;
    }

    @Override
    public Long getUpdatedAt() {
        // Closed chats use their close time and others their last update. A closed chat with no
        // closedAt falls through to updatedAt, and with no chat at all the result is null.
        if (userChat != null && userChat.isStateClosed() && userChat.getClosedAt() != null) {
            return userChat.getClosedAt();
        } else if (userChat != null && userChat.getUpdatedAt() != null) {
            return userChat.getUpdatedAt();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasReview() {
        // A chat counts as reviewed as soon as it holds any review object, whatever its content.
        return Maybe.of(userChat)
            .map(UserChatItem::isReviewed)
            .orElse(false);
    }

    @Override
    public boolean isClosed() {
        return Maybe.of(userChat)
            .map(UserChat::isStateClosed)
            .orElse(false);
    }

    @Override
    public boolean isDelete() {
        return Maybe.of(message)
            .map(Message::isDeleted)
            .orElse(false);
    }

    @Override
    public boolean requestReview() {
        // Only a message whose log action is exactly "userChat.close" asks for a review; any other
        // action, or no message or log, gives false.
        return Maybe.of(message)
            .map(Message::getLog)
            .map(log -> log.getAction())
            .map(action -> "userChat.close".equals(action))
            .orElse(false);
    }

    private static boolean isNotEmpty(String s) {
        return !s.isEmpty();
    }

    private static Boolean isReviewed(UserChat userChat) {
        return userChat.getReview() != null;
    }
}
