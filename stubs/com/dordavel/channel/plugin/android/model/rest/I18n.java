// Stand-in for the bundled chat plugin: a text per language code.
package com.dordavel.channel.plugin.android.model.rest;

import java.util.LinkedHashMap;

public class I18n extends LinkedHashMap<String, String> {
    /** The text in the first language given. */
    public String get() {
        return isEmpty() ? null : values().iterator().next();
    }

    /** The text in this language, else the first one. */
    public String get(String language) {
        String s = super.get(language);
        return s != null ? s : get();
    }
}
