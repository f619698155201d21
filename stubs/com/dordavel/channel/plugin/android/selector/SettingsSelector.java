// Stand-in for the bundled chat plugin: the messenger language.
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.SettingsStore;

import rx.functions.Action1;

public class SettingsSelector {
    public static Binder bindLanguage(Action1<Language> action) {
        State1.Holder<Language> h = new State1.Holder<>();
        return Binder.of(() -> State1.callIfSet(h, SettingsStore.get().language.get(), action), SettingsStore.get().language);
    }
}
