package logging;

import android.util.Log;

import config.BuildFlags;

/**
 * The app's log: messages go to logcat under one tag; debug messages only in debug builds.
 */
public final class Logger {

    private static final String TAG = "Vplate";

    private Logger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        if (BuildFlags.debug) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
