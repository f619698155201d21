// Stand-in for the bundled chat plugin's boot settings: the plugin key the app boots with.
package com.dordavel.channel.plugin.android.open.config;

public class BootConfig {
    private final String pluginKey;

    private BootConfig(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    public static BootConfig create(String pluginKey) {
        return new BootConfig(pluginKey);
    }

    public String getPluginKey() {
        return pluginKey;
    }
}
