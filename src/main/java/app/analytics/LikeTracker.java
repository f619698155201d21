package app.analytics;

import android.os.Bundle;

import java.util.Objects;

import u5.j_2;
import u5.k_2;

/**
 * tracker must be set before either method is called. This class never assigns it.
 */
public class LikeTracker {
    public static LikeTracker tracker2;

    public j_2 tracker;

    public static LikeTracker getInstance() {
        if (tracker2 == null) {
            tracker2 = new LikeTracker();
        }
        return tracker2;
    }

    public void trackLike(String designId, boolean like) {
        // For id 42 and like true this yields {"id": "42", "like": true}.
        String idLike1 = "{\"id\": \"" + designId + "\", \"like\": " + like + "}";
        Bundle bundle1 = new Bundle();
        bundle1.putString("fb_content", idLike1);
        tracker.a.e("DesignLikeOnClicked", bundle1);
    }

    public void trackClick(String eventLike) {
        k_2 logger = tracker.a;
        Objects.requireNonNull(logger);
        if (!m6.a_2.b(logger)) {
            // Any Throwable from logging is caught and passed to m6.a_2.a, so only a null logger
            // makes this method throw.
            try {
                logger.e(eventLike, null);
            } catch (Throwable e) {
                m6.a_2.a(e, logger);
            }
        }
    }
}
