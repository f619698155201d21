// Stand-in for the bundled chat plugin: a row holding a message from the server.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;
import com.dordavel.channel.plugin.android.model.rest.Message;

public class ChatMessageItem implements MessageItem {
    private final Message message;

    public ChatMessageItem(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    /** A sent message takes the row its request had. */
    @Override
    public String getKey() {
        return message.getRequestId() != null ? message.getRequestId() : message.getId();
    }

    @Override
    public long getSortTime() {
        return message.getCreatedAt() != null ? message.getCreatedAt() : 0;
    }

    @Override
    public MessageType getType() {
        return "user".equals(message.getPersonType()) ? MessageType.USER : MessageType.HOST;
    }
}
