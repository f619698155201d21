// Stand-in for the bundled chat plugin: an answer button of a message's form (its message is set when read).
package com.dordavel.channel.plugin.android.model.rest;

public class ActionButton {
    private String key;
    private String text;
    transient Message message;

    public ActionButton(String key, String text, Message message) {
        this.key = key;
        this.text = text;
        this.message = message;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public Message getMessage() {
        return message;
    }
}
