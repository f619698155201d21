// Stand-in for the bundled chat plugin: the support bot of the plugin (the chat server offers none).
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.model.rest.SupportBotEntry;
import com.dordavel.channel.plugin.android.store.state.State;

public class SupportBotStore {
    private static final SupportBotStore INSTANCE = new SupportBotStore();

    public final State<SupportBotEntry> supportBotState = new State<>(null);
    public final State<FetchState> supportBotFetchState = new State<>(null);

    public static SupportBotStore get() {
        return INSTANCE;
    }
}
