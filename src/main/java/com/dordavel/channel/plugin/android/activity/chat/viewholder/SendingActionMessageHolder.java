/*
 * Binds an outgoing action-button message into the user-message layout. The factory builds the
 * view through AbsUserMessageHolder. bind applies the base binding first, then shows the button's
 * text after it has been run through MessageParserUtils and turned into a String.
 */
package com.dordavel.channel.plugin.android.activity.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.activity.chat.listener.OnSendingMessageActionListener;
import com.dordavel.channel.plugin.android.activity.chat.model.SendActionItem;
import com.dordavel.channel.plugin.android.util.message.MessageParserUtils;

import optional.Maybe;

public class SendingActionMessageHolder extends AbsSendingMessageHolder {

    private SendingActionMessageHolder(View itemView, OnSendingMessageActionListener listener) {
        super(itemView, listener);
    }

    private static String parseActionText(String actionButton) {
        return MessageParserUtils.parseText(actionButton).toString();
    }

    public static SendingActionMessageHolder newInstance(ViewGroup parent, OnSendingMessageActionListener listener) {
        return new SendingActionMessageHolder(AbsUserMessageHolder.getItemView(parent), listener);
    }

    public void bind(SendActionItem item) {
        // The false flag is handed to the base binding unchanged.
        super.bind(item, false);
        // When the item has no button, or the button has no text, the chain ends in setText(null)
        // and no exception is thrown.
        setText(Maybe.ofNullable(item.getActionButton())
            .map(actionButton -> actionButton.getText())
            .map(SendingActionMessageHolder::parseActionText)
            .orElse(null));
    }

}
