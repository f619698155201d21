/*
 * Base class for asynchronous image loads. load() takes the current url, calls onStart on the
 * calling thread, runs the subclass's fetch on a shared pool, and posts exactly one of onLoaded or
 * onError to the main thread. The helpers treat a leading "/" as a local file and anything else as
 * a URL. They decode with a sample size of at least 1 and copy streams into files, creating parent
 * folders first.
 */
package app.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One load: fetches the url (a web address or a local path) into the file at localPath, decodes it
 * with option as the sample size and answers on the main thread. Without cache an existing file at
 * localPath is used as it is; with cache (a fresh result) the url is fetched again.
 */
public abstract class ImageLoadRequest {

    public interface ImageLoadCallback {
        void onStart();

        void onError(String message);

        void onLoaded(Bitmap bitmap);
    }

    /**
     * Every request shares these two threads, so a third load waits until one finishes.
     */
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public String url;

    public void load(String url, ImageLoadCallback callback, String localPath, int option) {
        this.url = url;
        // This entry point always passes cache false, so an existing non-empty file at localPath
        // is reused.
        load(callback, localPath, option, false);
    }

    public void load(final ImageLoadCallback callback, final String localPath, final int option, final boolean cache) {
        final Handler main = new Handler(Looper.getMainLooper());
        // The url is captured now, so a later load that resets this.url does not change the source
        // of a task already queued.
        final String source = url;
        callback.onStart();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String error = null;
                try {
                    if (source == null) throw new IOException("no url");
                    bitmap = fetch(source, localPath, option, cache);
                    // A null result with no exception means the decoder rejected the data.
                    if (bitmap == null) error = "cannot decode " + source;
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into "null", so onError never
                    // gets null from here.
                    error = String.valueOf(e.getMessage());
                }
                final Bitmap result = bitmap;
                final String message = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) callback.onLoaded(result); else callback.onError(message);
                    }
                });
            }
        });
    }

    /** Runs on a worker thread. */
    protected abstract Bitmap fetch(String url, String localPath, int option, boolean cache) throws IOException;

    static InputStream open(String url) throws IOException {
        return url.startsWith("/") ? new FileInputStream(url) : new URL(url).openStream();
    }

    static Bitmap decode(File file, int option) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Zero or negative options become 1, the full size. With 4, each side is quartered and
        // 1/16 of the pixels are kept; the decoder rounds other values down to a power of two.
        o.inSampleSize = Math.max(1, option);
        return BitmapFactory.decodeFile(file.getPath(), o);
    }

    static void copy(InputStream in, File to) throws IOException {
        File parent = to.getParentFile();
        // mkdirs is harmless when the folder already exists.
        if (parent != null) parent.mkdirs();
        try (InputStream i = in; OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[16384];
            // The loop ends when read returns -1 at end of stream. try-with-resources closes both
            // streams even when a read or write throws.
            for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
        }
    }
}
