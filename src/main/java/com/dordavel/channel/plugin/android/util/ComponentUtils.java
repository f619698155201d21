/*
 * Turns a channel's expected response delay and working state into UI values: a drawable id, an
 * i18n key, or a short localized text. Each method checks for null inputs and an unrecognized
 * delay value, returning 0 or null in those cases instead of throwing.
 */
package com.dordavel.channel.plugin.android.util;

import android.graphics.Color;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.model.rest.Plugin;

public class ComponentUtils {

    public static int getResponseSymbol(Plugin plugin, Channel channel, Boolean isWorking) {
        if(plugin != null && channel != null && isWorking != null) {
            // A white plugin text color selects the _w drawables; any other color selects the _b
            // ones.
            boolean isInverted = plugin.getTextColor() == Color.WHITE;
            if(!isWorking) {
                // The off-hours icon is chosen without looking at the response delay, so it works
                // even when the delay is null.
                return isInverted?R.drawable.ch_plugin_offhours_w:R.drawable.ch_plugin_offhours_b;
            }
            else {
                if(channel.getExpectedResponseDelay() != null) {
                    switch (channel.getExpectedResponseDelay()) {
                        case "instant":
                            return isInverted?R.drawable.ch_plugin_fast_w:R.drawable.ch_plugin_fast_b;
                        case "normal":
                            return isInverted?R.drawable.ch_plugin_normal_w:R.drawable.ch_plugin_normal_b;
                        case "delayed":
                            return isInverted?R.drawable.ch_plugin_delayed_w:R.drawable.ch_plugin_delayed_b;
                    }
                }
            }
        }
        // Returned for any null argument, or for a working channel whose delay is null or not one
        // of the three known values.
        return 0;
    }

    public static String getResponseKey(Channel channel, Boolean isWorking) {
        // Unlike getResponseSymbol, a null delay gives null here even when the channel is out of
        // working hours.
        if(channel != null && channel.getExpectedResponseDelay() != null && isWorking != null) {
            if(!isWorking) {
                return "ch.chat.expect_response_delay.out_of_working";
            } else {
                switch (channel.getExpectedResponseDelay()) {
                    case "instant":
                        return "ch.chat.expect_response_delay.instant";
                    case "normal":
                        return "ch.chat.expect_response_delay.normal";
                    case "delayed":
                        return "ch.chat.expect_response_delay.delayed";
                }
            }
        }
        return null;
    }


    /**
     * The sign of minutes selects the text: positive shows a countdown, negative shows out of
     * working, and zero shows the delay description.
     */
    public static String getShortResponseDescription(Channel channel, Integer minutes) {
        if(channel != null && channel.getExpectedResponseDelay() != null && minutes != null) {
            if (minutes > 0) {
                if(minutes >= 60) {
                    String hourLeft = ResUtils.getString("ch.navigation.next_operation.hour_left");
                    // Integer division truncates to whole hours, so 90 minutes is formatted as 1
                    // and 119 also as 1.
                    return String.format(hourLeft,
                            minutes/60);
                } else {
                    String minuteLeft = ResUtils.getString("ch.navigation.next_operation.minutes_left");
                    return String.format(minuteLeft,
                            minutes);
                }
            } else if (minutes < 0) {
                return ResUtils.getString("ch.chat.expect_response_delay.out_of_working.short_description");
            } else {
                switch (channel.getExpectedResponseDelay()) {
                    case "instant":
                        return ResUtils.getString("ch.chat.expect_response_delay.instant.short_description");
                    case "normal":
                        return ResUtils.getString("ch.chat.expect_response_delay.normal.short_description");
                    case "delayed":
                        return ResUtils.getString("ch.chat.expect_response_delay.delayed.short_description");
                }
            }
        }
        // Null when any input is null, or when minutes is 0 and the delay is not a known value.
        return null;
    }
}
