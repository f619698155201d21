// Stand-in for the bundled chat plugin: the local support bot greeting shown before a chat exists.
package com.dordavel.channel.plugin.android.activity.chat.model;

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType;
import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;
import com.dordavel.channel.plugin.android.model.rest.ActionButton;
import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.SupportBotEntry;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.store.ChannelStore;

import java.util.List;

public class SupportBotMessageItem implements MessageItem {
    private final SupportBotEntry entry;
    private final long createdAt = System.currentTimeMillis();

    public SupportBotMessageItem(SupportBotEntry entry) {
        this.entry = entry;
    }

    public String getId() {
        return entry.getId();
    }

    public ProfileEntity getDefaultBot() {
        return ChannelStore.get().channelState.get();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public List<Block> getBlocks() {
        return entry.getBlocks();
    }

    public WebPage getWebPage() {
        return null;
    }

    public List<File> getFiles() {
        return null;
    }

    public List<Button> getLinkButtons() {
        return null;
    }

    public List<ActionButton> getButtons() {
        return entry.getButtons();
    }

    @Override
    public String getKey() {
        return WelcomeMessageItem.KEY;
    }

    @Override
    public long getSortTime() {
        return 0;
    }

    @Override
    public MessageType getType() {
        return MessageType.SUPPORT_BOT;
    }
}
