/*
 * Linkify transform filter that turns every match into one fixed htmlviewer URI ending in
 * PaymentPlanFragment.DEFAULT_TYPE, ignoring the matched text and the url argument.
 */
package app.payment;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class HtmlViewerLinkFilter implements Linkify.TransformFilter {
    public static final HtmlViewerLinkFilter INSTANCE = new HtmlViewerLinkFilter();

    @Override
    public final String transformUrl(final Matcher match, String url) {
        return "vplate://htmlviewer?url=" + PaymentPlanFragment.DEFAULT_TYPE;
    }
}
