// Stand-in for the bundled chat plugin: the campaign a message came from.
package com.dordavel.channel.plugin.android.model.rest;

public class Marketing {
    private String id;
    private boolean enableSupportBot;

    public String getId() {
        return id;
    }

    public boolean getEnableSupportBot() {
        return enableSupportBot;
    }
}
