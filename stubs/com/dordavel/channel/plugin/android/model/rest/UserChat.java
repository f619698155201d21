// Stand-in for the bundled chat plugin: one support conversation of the user.
package com.dordavel.channel.plugin.android.model.rest;

public class UserChat {
    private String id;
    private String state;
    private Long createdAt;
    private Long updatedAt;
    private Long closedAt;
    private String assigneeId;
    private String review;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public Long getClosedAt() {
        return closedAt;
    }

    public String getAssigneeId() {
        return assigneeId;
    }

    public String getReview() {
        return review;
    }

    public boolean isStateClosed() {
        return "closed".equals(state);
    }

    public boolean isStateSolved() {
        return "solved".equals(state);
    }

    public boolean isStateRemoved() {
        return "removed".equals(state);
    }

    public boolean isSupporting() {
        return "supporting".equals(state);
    }
}
