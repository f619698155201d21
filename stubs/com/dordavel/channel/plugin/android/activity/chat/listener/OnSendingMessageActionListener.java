// Stand-in for the bundled chat plugin: taps on a message not yet sent.
package com.dordavel.channel.plugin.android.activity.chat.listener;

import com.dordavel.channel.plugin.android.activity.chat.model.SendItem;

public interface OnSendingMessageActionListener {
    void onResendButtonClick(SendItem item);

    void onRemoveButtonClick(SendItem item);
}
