// Stand-in for the bundled chat plugin: one weekly working-time range, in minutes of the day.
package com.dordavel.channel.plugin.android.model.rest;

import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType;

import java.util.ArrayList;
import java.util.List;

public class TimeRange {
    private int from;
    private int to;
    private List<String> dayOfWeeks;
    private String message;

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public List<DayOfWeekType> getDayOfWeeks() {
        List<DayOfWeekType> days = new ArrayList<>();
        if (dayOfWeeks != null) for (String d : dayOfWeeks) if (DayOfWeekType.fromString(d) != null) days.add(DayOfWeekType.fromString(d));
        return days;
    }

    public boolean isValid() {
        return from <= to && !getDayOfWeeks().isEmpty();
    }

    public String getMessage() {
        return message;
    }
}
