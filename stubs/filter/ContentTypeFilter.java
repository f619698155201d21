// Stand-in for a helper the chat plugin bundles: the content types whose in-flight item is listed.
package filter;

import com.annimon.stream.function.Predicate;
import com.dordavel.channel.plugin.android.activity.chat.type.ContentType;

public final class ContentTypeFilter implements Predicate<ContentType> {
    public static final ContentTypeFilter INSTANCE = new ContentTypeFilter();

    @Override
    public boolean test(ContentType type) {
        return type.isValid();
    }
}
