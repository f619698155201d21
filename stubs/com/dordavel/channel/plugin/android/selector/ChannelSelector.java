// Stand-in for the bundled chat plugin: the channel and whether it takes messages now.
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.model.rest.Channel;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.util.ChannelUtils;

import rx.functions.Action1;

public class ChannelSelector {
    /** True unless the channel is known to be out of working time. */
    public static Binder bindAcceptInput(Action1<Boolean> action) {
        State1.Holder<Boolean> h = new State1.Holder<>();
        return Binder.of(() -> {
            Channel c = ChannelStore.get().channelState.get();
            State1.callIfSet(h, c == null || ChannelUtils.isWorking(c, System.currentTimeMillis()), action);
        }, ChannelStore.get().channelState);
    }

    public static Binder bindChannel(Action1<Channel> action) {
        State1.Holder<Channel> h = new State1.Holder<>();
        return Binder.of(() -> State1.callIfSet(h, ChannelStore.get().channelState.get(), action), ChannelStore.get().channelState);
    }
}
