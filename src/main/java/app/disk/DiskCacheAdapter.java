/*
 * A DiskCache that does nothing: getFile returns null, and put and delete have no effect.
 */
package app.disk;

import java.io.File;

import keys.Key;

public class DiskCacheAdapter implements DiskCache {

    @Override public File getFile(Key k) { return null; }

    @Override public void put(Key k, Writer w) { }

    @Override public void delete(Key k) { }
}
