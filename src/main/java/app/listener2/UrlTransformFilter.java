/*
 * Linkify transform filter that ignores the matched text and returns a fixed in-app html viewer
 * link picked by mode.
 */
package app.listener2;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class UrlTransformFilter implements Linkify.TransformFilter {
    public static final UrlTransformFilter DETAIL_INSTANCE = new UrlTransformFilter(0);
    public static final UrlTransformFilter LOGIN_INSTANCE = new UrlTransformFilter(1);
    public static final UrlTransformFilter DEFAULT_INSTANCE = new UrlTransformFilter(2);

    public final int mode;

    public UrlTransformFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final String transformUrl(Matcher matcher, String string) {
        // Mode 1 (LOGIN_INSTANCE) gives url=0. Mode 0 and every other mode give url=2, so
        // DETAIL_INSTANCE and DEFAULT_INSTANCE produce the same link.
        switch (mode) {
            case 0: {
                return "vplate://htmlviewer?url=2";
            }
            case 1: {
                return "vplate://htmlviewer?url=0";
            }
            default: {
                return "vplate://htmlviewer?url=2";
            }
        }
    }
}
