// Stand-in for the bundled chat plugin: the support channel.
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.store.state.State;

public class ChannelStore {
    private static final ChannelStore INSTANCE = new ChannelStore();

    public final State<Channel> channelState = new State<>(null);

    public static ChannelStore get() {
        return INSTANCE;
    }
}
