// Stand-in for the bundled chat plugin: a text on its way out.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;
import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;
import com.dordavel.channel.plugin.android.enumerate.SendingState;

public class SendTextItem extends SendItem {
    private final String text;

    public SendTextItem(String chatId, String text) {
        super(chatId);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.TEXT;
    }

    @Override
    public MessageType getType() {
        return getState() == SendingState.FAIL ? MessageType.FAILED : MessageType.SENDING;
    }
}
