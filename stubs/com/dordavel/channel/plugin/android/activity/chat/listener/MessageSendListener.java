// Stand-in for the bundled chat plugin: what the send queue tells the chat screen.
package com.dordavel.channel.plugin.android.activity.chat.listener;

import com.dordavel.channel.plugin.android.activity.chat.model.MessageItem;
import com.dordavel.channel.plugin.android.model.rest.Message;

public interface MessageSendListener {
    void onMessageSendSuccess(Message message);

    void onMessageItemUpsert(MessageItem item);

    void onMessageItemRemove(MessageItem item);
}
