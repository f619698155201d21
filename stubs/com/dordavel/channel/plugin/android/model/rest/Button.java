// Stand-in for the bundled chat plugin: a link button under a message.
package com.dordavel.channel.plugin.android.model.rest;

public class Button {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
