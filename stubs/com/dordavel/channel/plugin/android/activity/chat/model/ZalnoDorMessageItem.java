// Stand-in for the bundled chat plugin: a message that asks the user for a profile value.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.model.rest.Message;

public class ZalnoDorMessageItem extends ChatMessageItem {
    public ZalnoDorMessageItem(Message message) {
        super(message);
    }

    public String getUserChatId() {
        return getMessage().getChatId();
    }

    public String getMessageId() {
        return getMessage().getId();
    }
}
