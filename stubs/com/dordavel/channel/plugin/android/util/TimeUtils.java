// Stand-in for the bundled chat plugin: times shown in the messenger.
package com.dordavel.channel.plugin.android.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static long today;

    /** Takes "today" anew (rows of today show the time, older ones the date). */
    public static void refreshOffset() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        today = c.getTimeInMillis();
    }

    public static String get(Long time) {
        if (time == null) return "";
        if (today == 0) refreshOffset();
        return new SimpleDateFormat(time >= today ? "HH:mm" : "yyyy.MM.dd", Locale.getDefault()).format(new Date(time));
    }

    public static String formatDatetime(long time) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
