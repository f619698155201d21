// Stand-in for the bundled chat plugin: a live subscription to store state; unbind ends it.
package com.dordavel.channel.plugin.android.bind;

import com.dordavel.channel.plugin.android.store.state.State;

import java.util.ArrayList;
import java.util.List;

public class Binder {
    private final List<Runnable> ends = new ArrayList<>();

    public Binder(Runnable end) {
        ends.add(end);
    }

    /** Runs update now and again whenever one of the states changes. */
    public static Binder of(Runnable update, State<?>... states) {
        Binder b = new Binder(() -> { });
        for (State<?> s : states) b.ends.add(s.listen(update));
        update.run();
        return b;
    }

    public void unbind() {
        for (Runnable r : ends) r.run();
        ends.clear();
    }
}
