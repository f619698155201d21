// Stand-in for the bundled chat plugin: one block of a message's rich text.
package com.dordavel.channel.plugin.android.model.rest;

import android.text.SpannableStringBuilder;

import java.util.List;

public class Block {
    private String type;
    private String value;
    private List<Block> blocks;
    private transient SpannableStringBuilder formattedSpanMessage;
    private transient boolean hasOnlyEmoji;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public SpannableStringBuilder getFormattedSpanMessage() {
        return formattedSpanMessage;
    }

    public void setFormattedSpanMessage(SpannableStringBuilder s) {
        formattedSpanMessage = s;
    }

    public boolean hasOnlyEmoji() {
        return hasOnlyEmoji;
    }

    public void setHasOnlyEmoji(boolean b) {
        hasOnlyEmoji = b;
    }
}
