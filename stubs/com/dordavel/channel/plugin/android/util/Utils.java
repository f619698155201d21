// Stand-in for the bundled chat plugin: small text helpers.
package com.dordavel.channel.plugin.android.util;

import android.text.Html;
import android.text.Spanned;

public class Utils {
    /** "99+" past 99 when limited. */
    public static String getCount(int count, boolean limit) {
        return limit && count > 99 ? "99+" : String.valueOf(count);
    }

    public static Spanned getHtmlFormattedText(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
