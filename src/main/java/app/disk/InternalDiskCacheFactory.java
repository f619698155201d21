/*
 * A disk cache factory with a fixed subdirectory name and a size limit of 250 × 1024 × 1024 =
 * 262,144,000.
 */
package app.disk;

import android.content.Context;

public final class InternalDiskCacheFactory extends DiskCacheFactory {

    private static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;

    private static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

    public InternalDiskCacheFactory(Context context) {
        super(new ContextDirectoryProvider(context, DEFAULT_DISK_CACHE_DIR), DEFAULT_DISK_CACHE_SIZE);
    }
}
