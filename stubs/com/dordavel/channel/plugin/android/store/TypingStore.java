// Stand-in for the bundled chat plugin: typing signals: the user's own and the hosts' by chat.
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.model.etc.Typing;
import com.dordavel.channel.plugin.android.store.state.MapState;

public class TypingStore {
    private static final TypingStore INSTANCE = new TypingStore();

    public final MapState<Typing> myTypingState = new MapState<>(Typing::getChatId);
    public final MapState<Typing> hostTypingState = new MapState<>(Typing::getChatId);

    public static TypingStore get() {
        return INSTANCE;
    }
}
