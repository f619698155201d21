// Stand-in for the bundled chat plugin: the languages its texts come in; toString is the language code.
package com.dordavel.channel.plugin.android.open.option;

import java.util.Locale;

public enum Language {
    KOREAN("ko"), ENGLISH("en"), JAPANESE("ja");

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public static Language fromLocale(Locale locale) {
        for (Language l : values()) if (l.code.equals(locale.getLanguage())) return l;
        return ENGLISH;
    }

    @Override
    public String toString() {
        return code;
    }
}
