// Stand-in for the bundled chat plugin: one observable value of a store; listeners run on each set.
package com.dordavel.channel.plugin.android.store.state;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class State<T> {
    private volatile T value;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public State(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        boolean changed = !Objects.equals(this.value, value);
        this.value = value;
        if (changed) changed();
    }

    protected void changed() {
        for (Runnable r : listeners) r.run();
    }

    /** Adds a listener; the answer removes it. */
    public Runnable listen(Runnable r) {
        listeners.add(r);
        return () -> listeners.remove(r);
    }
}
