// Stand-in for the bundled chat plugin: the messenger's settings.
package com.dordavel.channel.plugin.android.store;

import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.state.State;

import java.util.Locale;

public class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    public final State<Language> language = new State<>(Language.fromLocale(Locale.getDefault()));
    public final State<Boolean> showTranslation = new State<>(true);
    public final State<Boolean> showClosedChat = new State<>(true);
    public final State<Boolean> raiseSoundVibrate = new State<>(true);

    public static SettingsStore get() {
        return INSTANCE;
    }
}
