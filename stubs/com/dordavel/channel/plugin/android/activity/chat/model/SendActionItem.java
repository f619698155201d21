// Stand-in for the bundled chat plugin: a form answer on its way out.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;
import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;
import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import com.dordavel.channel.plugin.android.model.rest.Message;

public class SendActionItem extends SendItem {
    private final String actionType;
    private final ActionButton actionButton;
    private Message message;

    public SendActionItem(String chatId, String actionType, ActionButton actionButton) {
        super(chatId);
        this.actionType = actionType;
        this.actionButton = actionButton;
    }

    public String getActionType() {
        return actionType;
    }

    public ActionButton getActionButton() {
        return actionButton;
    }

    /** The message the answered form belongs to, once the chat made for it exists. */
    public void updateMessageOnActionInput(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.ACTION;
    }

    @Override
    public MessageType getType() {
        return MessageType.SENDING_ACTION;
    }
}
