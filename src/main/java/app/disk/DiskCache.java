/*
 * Disk cache contract keyed by Key: file lookup, writing through a Writer, and deletion.
 */
package app.disk;

import java.io.File;

import keys.Key;

public interface DiskCache {

    interface Factory {

    }

    interface Writer {

    }

    File getFile(Key key);

    void put(Key key, Writer writer);

    void delete(Key key);
}
