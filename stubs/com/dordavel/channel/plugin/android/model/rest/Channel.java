// Stand-in for the bundled chat plugin: the support channel (name, home page, working hours).
package com.dordavel.channel.plugin.android.model.rest;

import com.dordavel.channel.plugin.android.model.entity.ProfileEntity;

import java.util.ArrayList;
import java.util.List;

public class Channel implements ProfileEntity {
    private String id;
    private String name;
    private String avatarUrl;
    private String homepageUrl;
    private String description;
    private boolean whiteLabel;
    private String workingType;
    private int utcOffsetMinutes;
    private List<TimeRange> workingTimeRanges;
    private String expectedResponseDelay;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getHomepageUrl() {
        return homepageUrl;
    }

    public String getDescription() {
        return description;
    }

    public boolean isWhiteLabelFeature() {
        return whiteLabel;
    }

    public String getWorkingType() {
        return workingType;
    }

    public boolean hasValidWorkingTime() {
        if (workingTimeRanges == null) return false;
        for (TimeRange r : workingTimeRanges) if (r.isValid()) return true;
        return false;
    }

    public int getUtcOffsetMinutes() {
        return utcOffsetMinutes;
    }

    public List<TimeRange> getWorkingTimeRanges() {
        return workingTimeRanges != null ? workingTimeRanges : new ArrayList<>();
    }

    public String getExpectedResponseDelay() {
        return expectedResponseDelay;
    }
}
