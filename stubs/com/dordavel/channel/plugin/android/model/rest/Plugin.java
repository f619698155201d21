// Stand-in for the bundled chat plugin: the plugin a key names.
package com.dordavel.channel.plugin.android.model.rest;

public class Plugin {
    private String id;
    private String key;
    private int textColor;
    private I18n welcomeMessage;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getTextColor() {
        return textColor;
    }

    public I18n getWelcomeMessage() {
        return welcomeMessage;
    }
}
