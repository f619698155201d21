// Stand-in for the bundled chat plugin: a message on its way out; its request id ties it to the message the server makes of it.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;
import com.dordavel.channel.plugin.android.enumerate.SendingState;

import java.util.UUID;

public abstract class SendItem implements MessageItem {
    private String chatId;
    private String requestId;
    private SendingState state;
    private long createdAt;

    protected SendItem(String chatId) {
        this.chatId = chatId;
        renew();
    }

    public void renew() {
        requestId = UUID.randomUUID().toString();
        state = SendingState.SENDING;
        createdAt = System.currentTimeMillis();
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void doFail() {
        state = SendingState.FAIL;
    }

    public SendingState getState() {
        return state;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean shouldShowTempMessage() {
        return true;
    }

    public abstract ContentType getContentType();

    @Override
    public String getKey() {
        return requestId;
    }

    @Override
    public long getSortTime() {
        return createdAt;
    }
}
