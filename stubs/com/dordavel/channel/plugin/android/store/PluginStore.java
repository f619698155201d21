// Stand-in for the bundled chat plugin: the plugin of the booted key.
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.rest.Plugin;
import com.dordavel.channel.plugin.android.store.state.State;

public class PluginStore {
    private static final PluginStore INSTANCE = new PluginStore();

    public final State<Plugin> pluginState = new State<>(null);
    public final State<FetchState> pluginFetchState = new State<>(null);

    public static PluginStore get() {
        return INSTANCE;
    }
}
