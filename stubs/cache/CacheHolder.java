// Stand-in for the page indicator library's draw manager: the indicator's state and the animated value its drawer draws next.
package cache;

import measure.Measurable;
import state.StateCache;

public class CacheHolder {
    public StateCache state;
    public final Drawer controller = new Drawer();

    public static class Drawer {
        public Measurable client;
    }
}
