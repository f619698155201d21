/*
 * Carries the Android Context and the subdirectory name that DiskCacheFactory.create uses to place
 * the cache inside the context's cache directory.
 */
package app.disk;

import android.content.Context;

public class ContextDirectoryProvider implements DiskCacheFactory.DirectoryProvider {

    public final Context context;

    public final String directoryName;

    public ContextDirectoryProvider(Context context, String directoryName) {
        this.context = context;
        this.directoryName = directoryName;
    }
}
