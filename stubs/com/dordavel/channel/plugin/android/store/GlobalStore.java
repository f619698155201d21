// Stand-in for the bundled chat plugin: the app screen the messenger was opened from.
package com.dordavel.channel.plugin.android.store;

import android.app.Activity;

import com.dordavel.channel.plugin.android.store.state.State;

public class GlobalStore {
    private static final GlobalStore INSTANCE = new GlobalStore();

    public final State<Activity> topActivity = new State<>(null);

    public static GlobalStore get() {
        return INSTANCE;
    }
}
