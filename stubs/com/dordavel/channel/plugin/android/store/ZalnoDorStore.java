// Stand-in for the bundled chat plugin: the profile-form answer being sent.
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.store.state.State;

public class ZalnoDorStore {
    private static final ZalnoDorStore INSTANCE = new ZalnoDorStore();

    public final State<String> inputKey = new State<>(null);
    public final State<Object> inputValue = new State<>(null);
    public final State<String> inputError = new State<>(null);
    public final State<FetchState> requestState = new State<>(null);
    public final State<Boolean> requestFocus = new State<>(false);

    public static ZalnoDorStore get() {
        return INSTANCE;
    }
}
