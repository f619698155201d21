// Stand-in for the bundled chat plugin: a support bot that greets before a chat exists.
package com.dordavel.channel.plugin.android.model.rest;

import java.util.List;

public class SupportBotEntry {
    private String id;
    private String name;
    private List<Block> blocks;
    private List<ActionButton> buttons;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public List<ActionButton> getButtons() {
        return buttons;
    }
}
