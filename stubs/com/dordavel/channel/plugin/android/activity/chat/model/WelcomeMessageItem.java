// Stand-in for the bundled chat plugin: the local welcome shown before a chat exists.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.store.ChannelStore;

public class WelcomeMessageItem implements MessageItem {
    public static final String KEY = "init-message";
    private final CharSequence text;
    private final long createdAt = System.currentTimeMillis();

    public WelcomeMessageItem(CharSequence text) {
        this.text = text;
    }

    public CharSequence getParsedText() {
        return text;
    }

    public ProfileEntity getDefaultBot() {
        return ChannelStore.get().channelState.get();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getKey() {
        return KEY;
    }

    @Override
    public long getSortTime() {
        return 0;
    }

    @Override
    public MessageType getType() {
        return MessageType.WELCOME;
    }
}
