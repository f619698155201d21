// Stand-in for the bundled chat plugin: days of the week, Monday = 0.
package com.dordavel.channel.plugin.android.enumerate;

public enum DayOfWeekType {
    MON, TUE, WED, THU, FRI, SAT, SUN;

    public int getIndex() {
        return ordinal();
    }

    public static DayOfWeekType fromString(String s) {
        for (DayOfWeekType d : values()) if (d.name().equalsIgnoreCase(s)) return d;
        return null;
    }
}
