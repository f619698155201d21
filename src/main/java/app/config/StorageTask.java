package app.config;

import android.content.Context;

import com.dordavel.channel.plugin.android.model.source.photopicker.PhotoDataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable that either writes a config container to its store file or runs a photo data source task.
 */
public final class StorageTask implements Callable {

    public final Object source;
    public final Object payload;
    /**
     * 0 marks a config write and 1 a photo task; the switch treats every non-zero value as the
     * photo case.
     */
    public final int kind;

    public StorageTask(com.google.firebase.remoteconfig.internal.a_2 configSource,
            com.google.firebase.remoteconfig.internal.b_2 configData) {
        this.kind = 0;
        this.source = configSource;
        this.payload = configData;
    }

    public StorageTask(PhotoDataSource source, Context context) {
        this.kind = 1;
        this.source = source;
        this.payload = context;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                com.google.firebase.remoteconfig.internal.a_2 configSource = (com.google.firebase.remoteconfig.internal.a_2) this.source;
                com.google.firebase.remoteconfig.internal.b_2 configData = (com.google.firebase.remoteconfig.internal.b_2) this.payload;
                // Open the file output stream to write over old content. Opening the FOS with the private
                // mode flag specified will create the file if it does not already exist.
                SharedFileStore sharedFileStore = configSource.b;
                // Writes to the same file are serialized, so two tasks sharing a store never mix
                // their bytes.
                synchronized (sharedFileStore) {
                    FileOutputStream fos = sharedFileStore.context.openFileOutput(sharedFileStore.fileName, Context.MODE_PRIVATE);
                    try {
                        // The file holds the container's toString() text encoded as UTF-8; any
                        // IOException from opening or writing goes to the caller.
                        fos.write(configData.toString().getBytes("UTF-8"));
                    } finally {
                        fos.close();
                    }
                }
                // The config write has no result.
                return null;
            }
            default: {
                PhotoDataSource source = (PhotoDataSource) this.source;
                Context context = (Context) this.payload;
                return PhotoDataSource.a(source, context);
            }
        }
    }
}
