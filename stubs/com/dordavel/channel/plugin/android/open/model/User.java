// Stand-in for the bundled chat plugin's public user: the chat user a boot signed in.
package com.dordavel.channel.plugin.android.open.model;

public class User {
    private String id;
    private String memberId;
    private String name;
    private int unread;

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public int getUnread() {
        return unread;
    }
}
