// Stand-in for the bundled chat plugin: the row standing for files waiting to be sent.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;

public class DummyItem implements MessageItem {
    private final String key;

    private DummyItem(String key) {
        this.key = key;
    }

    public static DummyItem createSendFileItem() {
        return new DummyItem("waiting-files");
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public long getSortTime() {
        return Long.MAX_VALUE;
    }

    @Override
    public MessageType getType() {
        return MessageType.DUMMY;
    }
}
