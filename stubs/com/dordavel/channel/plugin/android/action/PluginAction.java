// Stand-in for the bundled chat plugin: loads the plugin and channel of the booted key into the stores.
package com.dordavel.channel.plugin.android.action;

import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.PluginStore;

public class PluginAction {
    public static void fetchPlugin(String pluginKey) {
        PluginStore.get().pluginFetchState.set(FetchState.LOADING);
        Api.getPlugin(pluginKey)
                .call(repo -> {
                    ChannelStore.get().channelState.set(repo.getChannel());
                    PluginStore.get().pluginState.set(repo.getPlugin());
                    PluginStore.get().pluginFetchState.set(FetchState.COMPLETE);
                })
                .onError(e -> PluginStore.get().pluginFetchState.set(FetchState.FAILED))
                .run();
    }
}
