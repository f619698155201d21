// Stand-in for the bundled chat plugin: parses message text: links become clickable, ${name} variables take the chat user's values when enabled.
package com.dordavel.channel.plugin.android.util.message;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.model.etc.BlockParseResult;
import com.dordavel.channel.plugin.android.model.rest.Marketing;
import com.dordavel.channel.plugin.android.open.model.User;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageParser {
    private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}|]+)(?:\\|([^}]*))?}");
    private final MessageParseOptions options;

    public MessageParser(MessageParseOptions options) {
        this(options, null);
    }

    public MessageParser(MessageParseOptions options, Marketing marketing) {
        this.options = options;
    }

    public BlockParseResult parse(String source) {
        String text = source;
        if (options != null && options.isEnableVariable()) {
            User user = ChannelIO.getUser();
            Matcher m = VARIABLE.matcher(source);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                String value = "name".equals(m.group(1)) && user != null ? user.getName()
                        : "id".equals(m.group(1)) && user != null ? user.getId() : null;
                m.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : m.group(2) != null ? m.group(2) : ""));
            }
            text = m.appendTail(out).toString();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Linkify.addLinks(builder, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        return new BlockParseResult().append(builder);
    }
}
