// Stand-in for the bundled chat plugin: server answer holding the plugin and its channel.
package com.dordavel.channel.plugin.android.model.repo;

import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.model.rest.Plugin;

public class PluginRepo {
    private Plugin plugin;
    private Channel channel;

    public Plugin getPlugin() {
        return plugin;
    }

    public Channel getChannel() {
        return channel;
    }
}
