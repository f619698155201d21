// Stand-in for the bundled chat plugin: the preview of a link in a message.
package com.dordavel.channel.plugin.android.model.rest;

public class WebPage {
    private String url;
    private String title;
    private String description;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
