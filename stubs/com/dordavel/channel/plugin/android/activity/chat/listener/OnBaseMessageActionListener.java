// Stand-in for the bundled chat plugin: taps inside a received message.
package com.dordavel.channel.plugin.android.activity.chat.listener;

import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import com.dordavel.channel.plugin.android.model.rest.Message;

public interface OnBaseMessageActionListener {
    /** actionType: the form's kind ("userChat.close", "supportBot", ...) or the message id. */
    void onActionClick(String actionType, ActionButton button);

    void onUrlClick(String url);

    void onMessageLongClick(Message message);
}
