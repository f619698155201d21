package app.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the context and the file name used for reading and writing a stored file.
 */
public class SharedFileStore {

    // Store instances by key.
    public static final Map<String, SharedFileStore> instances = new HashMap<>();
    // The Context of the app.
    public final Context context;
    // The String name of the file in which this Store is contained.
    public final String fileName;

    /**
     * fileName is passed to openFileOutput, so it must be a bare name without path separators.
     */
    public SharedFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
