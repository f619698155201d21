// Stand-in for the bundled chat plugin: one row of a chat: a key (same key, same row) and a time to order by.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;

public interface MessageItem {
    String getKey();

    long getSortTime();

    MessageType getType();
}
