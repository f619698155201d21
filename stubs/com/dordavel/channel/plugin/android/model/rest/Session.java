// Stand-in for the bundled chat plugin: the user's read state in one chat.
package com.dordavel.channel.plugin.android.model.rest;

public class Session {
    private String chatId;
    private Integer alert;
    private Long readAt;

    public String getChatId() {
        return chatId;
    }

    public Integer getAlert() {
        return alert;
    }

    public Long getReadAt() {
        return readAt;
    }
}
