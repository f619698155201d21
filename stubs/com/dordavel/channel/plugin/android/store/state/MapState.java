// Stand-in for the bundled chat plugin: an observable map of entities by key.
package com.dordavel.channel.plugin.android.store.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class MapState<V> extends State<Map<String, V>> {
    private final Function<V, String> key;

    public MapState(Function<V, String> key) {
        super(new LinkedHashMap<>());
        this.key = key;
    }

    public V get(String k) {
        return k == null ? null : get().get(k);
    }

    public List<V> values() {
        return new ArrayList<>(get().values());
    }

    public void upsert(V v) {
        if (v != null && key.apply(v) != null) {
            get().put(key.apply(v), v);
            changed();
        }
    }

    public void upsert(Collection<? extends V> vs) {
        if (vs == null) return;
        for (V v : vs) if (v != null && key.apply(v) != null) get().put(key.apply(v), v);
        changed();
    }

    public void removeByKey(String k) {
        if (k != null && get().remove(k) != null) changed();
    }

    public void clear() {
        get().clear();
        changed();
    }
}
