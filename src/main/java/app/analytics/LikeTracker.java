/*
 * Logs analytics events through one shared instance whose logger init creates once; trackLike
 * sends a fixed event name with a JSON string of the design id and like flag, and trackEvent
 * simply forwards to trackClick.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * App events for the analytics service. init() must run before either method is called; every
 * screen's onCreate does it.
 */
public class LikeTracker {
    public static LikeTracker tracker2;

    public AppEventsLogger tracker;

    /**
     * Lazily creates the single instance on first call; later calls return that same object.
     */
    public static LikeTracker getInstance() {
        if (tracker2 == null) {
            tracker2 = new LikeTracker();
        }
        return tracker2;
    }

    public void init(Context context) {
        if (tracker == null) {
            tracker = AppEventsLogger.newLogger(context.getApplicationContext());
        }
    }

    /**
     * For designId 42 and like true, fb_content holds {"id": "42", "like": true}.
     */
    public void trackLike(String designId, boolean like) {
        String idLike1 = "{\"id\": \"" + designId + "\", \"like\": " + like + "}";
        Bundle bundle1 = new Bundle();
        bundle1.putString("fb_content", idLike1);
        tracker.logEvent("DesignLikeOnClicked", bundle1);
    }

    public void trackClick(String eventLike) {
        tracker.logEvent(eventLike, null);
    }

    public void trackEvent(String eventName) {
        trackClick(eventName);
    }
}
