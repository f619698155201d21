/*
 * Works out whether a channel is in working hours and how many minutes remain until its next
 * working window. The timestamp is shifted by the channel's UTC offset and read in UTC, so the
 * calendar fields give local wall-clock time. That time becomes a Monday-based day index and a
 * minute of the day. The result is the smallest distance over every day of every working time
 * range. A result of 0 means working now, and -1 means unknown or never working.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.Context;

import com.dordavel.channel.plugin.android.activity.base.BaseActivity2;
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType;
import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.model.rest.TimeRange;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SimpleTimeZone;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.operator.ObjMap;

import optional.Maybe;

public class ChannelUtils {
    public static boolean isChannelPluginActivity(Context context) {
        return context instanceof BaseActivity2;
    }

    public static boolean isWorking(Channel channel, Long timestamp) {
        // 0 is the only value that counts as working; both -1 and any positive wait return false.
        int minutes = getMinutesLeftToWork(channel, timestamp);
        return minutes == 0;
    }

    public static int getMinutesLeftToWork(Channel channel, Long timestamp) {
        // A zero timestamp is treated like a missing one and yields -1.
        if(channel == null || timestamp == null || timestamp == 0)
            return -1;
        if ("always".equals(channel.getWorkingType())) return 0;
        if ("never".equals(channel.getWorkingType())) return -1;
        // A channel without valid working time counts as always working, not as never working.
        if (!channel.hasValidWorkingTime()) return 0;

        // MINUTES_TO_MILLISECONDS is a long, so the offset product is computed in long arithmetic
        // before it is added to the epoch milliseconds.
        long current_now = timestamp + channel.getUtcOffsetMinutes() * MINUTES_TO_MILLISECONDS;
        Calendar calendar = Calendar.getInstance(new SimpleTimeZone(0, "UTC"));
        calendar.setTimeInMillis(current_now);
        // Calendar numbers days Sunday=1 through Saturday=7; adding 5 mod 7 maps Monday (2) to 0
        // and Sunday (1) to 6.
        int monday_offset_day_of_week = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % WEEK_COUNT;
        int day_in_minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        Stream<TimeRange> timeRanges = Stream.of(channel.getWorkingTimeRanges());
        Function<TimeRange, Integer> toRemainingMinutes = (TimeRange timeRange) ->
                getRemainingMinuteForTimeRange(timeRange, monday_offset_day_of_week, day_in_minutes);
        Iterator<Integer> iterator = new ObjMap<>(timeRanges.iterator(), toRemainingMinutes);

        // smallest remaining time over all working time ranges
        Integer min = null;
        // The first value seeds min, and later values replace it only when strictly smaller.
        boolean found = false;
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            if (!found) {
                found = true;
            } else if (min.compareTo(next) <= 0) {
                continue;
            }
            min = next;
        }
        // With no time ranges nothing is found, and the orElse below turns that into -1.
        Maybe<Integer> minimum = found ? new Maybe<Integer>(min) : Maybe.EMPTY;

        return minimum
                .map(ChannelUtils::normalizeMinutes)
                .orElse(-1);
    }

    private static Integer normalizeMinutes(Integer integer) {
        // Integer.MAX_VALUE is the marker returned for a range with no days, so it is reported as
        // -1 instead of as a huge wait.
        return integer == Integer.MAX_VALUE ? -1 : integer;
    }

    private static int getRemainingMinuteForTimeRange(TimeRange timeRange, int monday_offset_day_of_week, int day_in_minutes) {
        Stream<DayOfWeekType> dayOfWeeks = Stream.of(timeRange.getDayOfWeeks());
        Function<DayOfWeekType, Integer> toMinutesUntilRange = (DayOfWeekType dayOfWeekType) ->
                getMinutesUntilTimeRange(monday_offset_day_of_week, timeRange, day_in_minutes, dayOfWeekType);
        Iterator<Integer> iterator = new ObjMap<>(dayOfWeeks.iterator(), toMinutesUntilRange);
        Comparator<Integer> comparator = Integer::compareTo;

        // smallest distance over all days of the range
        Integer min = null;
        boolean found = false;
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            if (!found) {
                found = true;
            } else if (comparator.compare(min, next) <= 0) {
                continue;
            }
            min = next;
        }
        Maybe<Integer> minimum = found ? new Maybe<Integer>(min) : Maybe.EMPTY;

        // A range listing no days returns Integer.MAX_VALUE, so it never wins the minimum against
        // a real distance.
        return minimum.orElse(Integer.MAX_VALUE);
    }

    public static Integer getMinutesUntilTimeRange(int monday_offset_day_of_week,
                                                   TimeRange timeRange,
                                                   int day_in_minutes,
                                                   DayOfWeekType dayOfWeekType) {
        // Days forward from today to the range's day, wrapping the week: range day 2 with today 5
        // gives (2 - 5 + 7) % 7 = 4.
        int day_of_week_distance = (dayOfWeekType.getIndex() - monday_offset_day_of_week + WEEK_COUNT) % WEEK_COUNT;

        // Both ends of the range are inclusive, and only a range on today's day can report 0.
        if (day_of_week_distance == 0 && timeRange.getFrom() <= day_in_minutes && day_in_minutes <= timeRange.getTo()) {
            return 0;
        } else {
            int minutesTillTheDay = day_of_week_distance * DAY_IN_MINUTES;
            int minutesToStart = timeRange.getFrom() + minutesTillTheDay;

            // Wraps negatives into one week. Today Wednesday 10:00 (600) with a Wednesday 540–570
            // range gives (540 - 600 + 10080) % 10080 = 10020, meaning next week's start. A
            // Thursday 540 start gives 1980 - 600 = 1380.
            return (minutesToStart - day_in_minutes + WEEK_IN_MINUTES) % WEEK_IN_MINUTES;
        }
    }

    private static final long MINUTES_TO_MILLISECONDS = 60 * 1000;
    private static final int WEEK_COUNT = 7;
    private static final int DAY_IN_MINUTES = 24 * 60;
    /**
     * 7 × 1440 = 10080 minutes, the modulus used to wrap distances into a single week.
     */
    private static final int WEEK_IN_MINUTES = WEEK_COUNT * DAY_IN_MINUTES;
}
