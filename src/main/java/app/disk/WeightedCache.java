/*
 * LRU cache of image resources, each weighed by its reported size. On eviction, a resource goes to
 * the listener's recycler.
 */
package app.disk;

import resource.ImageResource;
import resource.ResourceManager;

import util.LruCache;
import util.Util;

public class WeightedCache extends LruCache implements EvictionListener {

    public Listener listener;

    public WeightedCache(int a) {
        super(a);
    }

    @Override
    public int sizeOf(Object a) {
        return ((ImageResource) a).getSize();
    }

    @Override
    public void onItemEvicted(Object a, Object b) {
        ImageResource resource = (ImageResource) b;
        Listener listener = this.listener;
        if (listener != null) {
            ResourceManager manager = (ResourceManager) listener;
            // Eviction casts the listener to ResourceManager and checks the thread through Util
            // before recycling.
            Util.checkThread();
            manager.recycler.recycle(resource);
        }
    }
}
