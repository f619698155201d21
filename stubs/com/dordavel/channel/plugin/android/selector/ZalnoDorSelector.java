// Stand-in for the bundled chat plugin: whether a profile-form answer is being sent.
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.enumerate.FetchState;
import com.dordavel.channel.plugin.android.store.ZalnoDorStore;

import rx.functions.Action1;

public class ZalnoDorSelector {
    public static Binder bindZalnoDorActivation(Action1<Boolean> action) {
        State1.Holder<Boolean> h = new State1.Holder<>();
        return Binder.of(() -> State1.callIfSet(h, ZalnoDorStore.get().requestState.get() == FetchState.LOADING, action),
                ZalnoDorStore.get().requestState);
    }
}
