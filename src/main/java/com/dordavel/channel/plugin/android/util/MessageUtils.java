/*
 * Builds the plugin's welcome text. The welcome I18n entry is looked up for the requested language
 * and parsed with variable support enabled. If that chain produces no builder, a default string
 * resource is used instead.
 */
package com.dordavel.channel.plugin.android.util;

import android.text.SpannableStringBuilder;

import com.dordavel.channel.plugin.android.ChannelIO;
import com.dordavel.channel.plugin.android.model.rest.I18n;
import com.dordavel.channel.plugin.android.model.rest.Plugin;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.util.message.MessageParseOptions;
import com.dordavel.channel.plugin.android.util.message.MessageParserUtils;

import optional.Maybe;

public class MessageUtils {

    public static CharSequence createWelcomeMessage(Plugin plugin, Language language) {
        SpannableStringBuilder builder = Maybe.ofNullable(plugin)
                .map(Plugin::getWelcomeMessage)
                .map(i18n -> getI18nText(language, i18n))
                .map(MessageUtils::parseMessageText)
                .orElse(null);
        // The fallback applies when the plugin, its welcome message or the parsed result is
        // absent.
        return builder != null ? builder : ResUtils.getString(ChannelIO.getAppContext(), "ch.scripts.welcome_veil.default");
    }

    public static SpannableStringBuilder parseMessageText(final String source) {
        return MessageParserUtils.parseText(source, getWelcomeMessageOption());
    }

    public static MessageParseOptions getWelcomeMessageOption() {
        return MessageParseOptions.MessageParseOptionsBuilder.create()
                .withEnableVariable(true)
                .build();
    }

    public static String getI18nText(Language language, I18n i18n) {
        // The language's toString value is the lookup key; i18n must not be null, since get is
        // called on it directly.
        return i18n.get(language.toString());
    }

}
