/*
 * Opens a cache subdirectory under the context cache directory, or returns null if that directory
 * is missing or cannot be made. Every factory shares one DiskLruCache.
 */
package app.disk;

import java.io.File;

public class DiskCacheFactory implements DiskCache.Factory {

    public final int maxSize;

    public final DirectoryProvider provider;

    public DiskCacheFactory(DirectoryProvider provider, int maxSize) {
        this.maxSize = maxSize;
        this.provider = provider;
    }

    public DiskCache create() {
        ContextDirectoryProvider directoryProvider = (ContextDirectoryProvider) provider;
        File cacheDir = directoryProvider.context.getCacheDir();
        if (cacheDir != null && directoryProvider.directoryName != null) {
            cacheDir = new File(cacheDir, directoryProvider.directoryName);
        }
        if (cacheDir == null) {
            return null;
        }

        // mkdirs also returns false for a directory that already exists, so the exists and
        // isDirectory check lets that case through.
        if (!cacheDir.mkdirs() && (!cacheDir.exists() || !cacheDir.isDirectory())) {
            return null;
        }

        // The class lock ensures that concurrent first calls create one instance. Later calls
        // return that instance even when they ask for another directory or size.
        synchronized (DiskLruCache.class) {
            if (DiskLruCache.instance == null) {
                DiskLruCache.instance = new DiskLruCache(cacheDir, maxSize);
            }
            return DiskLruCache.instance;
        }
    }

    public interface DirectoryProvider {

    }
}
