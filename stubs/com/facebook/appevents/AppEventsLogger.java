// Stand-in for the Facebook SDK's app-event logger (analytics service, not served): keeps the logged events in memory.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    /** One logged event: its name, value (null when none) and parameters. */
    public static final class Event {
        public final String name;
        public final Double value;
        public final Bundle parameters;

        Event(String name, Double value, Bundle parameters) {
            this.name = name;
            this.value = value;
            this.parameters = parameters;
        }
    }

    /** Every event logged in this process, oldest first. */
    public static final List<Event> events = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        synchronized (events) {
            events.add(new Event(eventName, null, parameters));
        }
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        synchronized (events) {
            events.add(new Event(eventName, valueToSum, parameters));
        }
    }
}
