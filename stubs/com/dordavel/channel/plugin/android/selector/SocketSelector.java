// Stand-in for the bundled chat plugin: the live connection's state.
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.socket.SocketManager;

import rx.functions.Action1;

public class SocketSelector {
    public static Binder bindSocket(Action1<SocketStatus> action) {
        State1.Holder<SocketStatus> h = new State1.Holder<>();
        return Binder.of(() -> State1.callIfSet(h, SocketManager.status.get(), action), SocketManager.status);
    }
}
