// Stand-in for the bundled chat plugin: state of the open chat screen.
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.store.state.State;

public class ChatStore {
    private static final ChatStore INSTANCE = new ChatStore();

    public final State<Boolean> temporaryInputOpenedState = new State<>(false);

    public static ChatStore get() {
        return INSTANCE;
    }
}
