// Stand-in for the bundled chat plugin: the text a message's blocks read as.
package com.dordavel.channel.plugin.android.model.etc;

import android.text.SpannableStringBuilder;

public class BlockParseResult {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private boolean onlyEmoji = true;

    public BlockParseResult append(CharSequence s) {
        if (text.length() > 0) text.append('\n');
        text.append(s);
        onlyEmoji &= s != null && isEmoji(s.toString());
        return this;
    }

    public BlockParseResult append(BlockParseResult other) {
        if (text.length() > 0) text.append('\n');
        text.append(other.text);
        onlyEmoji &= other.onlyEmoji;
        return this;
    }

    public SpannableStringBuilder getPlainTextBuilder() {
        return text;
    }

    public boolean hasOnlyEmoji() {
        return onlyEmoji && text.length() > 0;
    }

    /** Only emoji (and spaces or joiners) in the text. */
    public static boolean isEmoji(String s) {
        if (s.trim().isEmpty()) return false;
        return s.codePoints().allMatch(c -> Character.isWhitespace(c) || c == 0x200D || c == 0xFE0F
                || Character.getType(c) == Character.OTHER_SYMBOL || c >= 0x1F000);
    }
}
