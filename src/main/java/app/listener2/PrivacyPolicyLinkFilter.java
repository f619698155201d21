/*
 * Linkify transform filter that rewrites each matched link to one fixed in-app deep link, ignoring
 * both the matched text and the url; it is shared through INSTANCE.
 */
package app.listener2;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class PrivacyPolicyLinkFilter implements Linkify.TransformFilter {

    public static final PrivacyPolicyLinkFilter INSTANCE = new PrivacyPolicyLinkFilter();

    @Override
    public final String transformUrl(Matcher match, String url) {
        return "vplate://htmlviewer?url=1";
    }

}
