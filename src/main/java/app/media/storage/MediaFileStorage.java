/*
 * Builds file paths under an app folder named Vplate and copies streams on a background thread.
 * The folder path is worked out on the first request and cached in the instance, which getInstance
 * creates lazily. Temp paths share the "vplate_temp" name prefix that deleteTempFiles looks for. A
 * CopyTask reads in 1024-byte chunks on its own thread. Through a Handler made on the calling
 * thread it posts start, initial progress and per-chunk progress callbacks, and finally a
 * completion or an error.
 */
package app.media.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaFileStorage {

    /**
     * Appended to temp image names so that two paths made in the same millisecond still differ,
     * for example with suffixes _0 and _1.
     */
    public int tempCounter = 0;
    public static MediaFileStorage instance = null;
    /**
     * Set by the first getStorageDirectory call; later calls return it whatever Context they pass.
     */
    public String cachedDirectory = null;

    public static MediaFileStorage getInstance() {
        if (MediaFileStorage.instance == null) {
            MediaFileStorage.instance = new MediaFileStorage();
        }
        return MediaFileStorage.instance;
    }

    /**
     * Deletes every file in the app folder whose name contains "vplate_temp": source images, temp
     * images and temp videos. It does not check whether each delete succeeded. Videos from
     * newVideoFilePath live in another folder without that prefix, so they are kept.
     */
    public void deleteTempFiles(Context context) {
        String path = this.getStorageDirectory(context);
        for (String name : new File(path).list()) {
            File file = new File(path + File.separator + name);
            if (file.getName().contains("vplate_temp")) {
                file.delete();
            }
        }
    }

    /**
     * Each callback runs on the thread whose Looper the CopyTask's Handler was bound to, not on
     * the copying thread.
     */
    public interface CopyProgressListener {
        void onCopyError(String message);
        void onCopyStart();
        void onCopyComplete();
        void onCopyProgress(long copiedBytes, long totalBytes);
    }

    public static class CopyTask implements Runnable {
        public final CopyProgressListener progressListener;
        public final InputStream input;
        public final OutputStream output;
        /**
         * new Handler() binds to the constructing thread's Looper, so copyStreamAsync must be
         * called from a thread that has one, such as the main thread.
         */
        public Handler handler;
        /**
         * Filled from available(), which is only an estimate of the bytes readable now. The
         * reported copied count can therefore end above or below it, and may be 0 for some
         * streams.
         */
        public long totalBytes;
        public long copiedBytes;

        public CopyTask(MediaFileStorage mediaFileStorage, CopyProgressListener progressListener, InputStream inputStream, OutputStream outputStream) {
            this.progressListener = progressListener;
            this.input = inputStream;
            this.output = outputStream;
            this.handler = new Handler();
            this.totalBytes = this.copiedBytes = 0L;
        }

        @Override
        public void run() {
            try {
                // Handler runs posted messages in order, so onCopyStart arrives before any
                // progress report.
                this.handler.post(new MediaFileStorage.CopyTask.StartCallback(this));
                this.totalBytes = this.input.available();

                // Posted only after totalBytes is set, so the first report carries the total with
                // zero bytes copied.
                this.handler.post(new MediaFileStorage.CopyTask.InitialProgressCallback(this));
                byte[] buffer = new byte[1024];
                while (true) {
                    int bytesRead = this.input.read(buffer);
                    if (-1 == bytesRead) {
                        break;
                    }
                    this.output.write(buffer, 0, bytesRead);

                    long aCopiedBytes = this.copiedBytes;
                    long toAdd = bytesRead;
                    if (bytesRead == -1) {
                        toAdd = 0L;
                    }
                    this.copiedBytes = aCopiedBytes + toAdd;

                    // Each update is delayed 50 ms and reads copiedBytes when it runs, not when
                    // posted, so several reports can show the same later count. The completion is
                    // posted without delay, so onCopyProgress calls may still arrive after
                    // onCopyComplete.
                    this.handler.postDelayed(new MediaFileStorage.CopyTask.ProgressUpdateCallback(this), 50L);
                }

                // The task closes both streams itself, on success here and on failure below.
                this.output.flush();
                this.output.close();
                this.input.close();

                this.handler.post(new MediaFileStorage.CopyTask.CompleteCallback(this));
            } catch (Exception exception) {
                exception.printStackTrace();
                try {
                    this.output.close();
                } catch (Exception ignored) {
                }
                try {
                    this.input.close();
                } catch (Exception ignored) {
                }
                this.handler.post(new MediaFileStorage.CopyTask.ErrorCallback(this, exception));
            }
        }

        public static class StartCallback
                implements Runnable {
            public final MediaFileStorage.CopyTask copyTask;

            public StartCallback(MediaFileStorage.CopyTask copyTask) {
                this.copyTask = copyTask;
            }

            @Override
            public void run() {
                this.copyTask.progressListener.onCopyStart();
            }
        }

        public static class ProgressUpdateCallback
                implements Runnable {
            public final MediaFileStorage.CopyTask copyTask;

            public ProgressUpdateCallback(MediaFileStorage.CopyTask copyTask) {
                this.copyTask = copyTask;
            }

            @Override
            public void run() {
                // Reports the counters as they are at run time.
                this.copyTask.progressListener.onCopyProgress(this.copyTask.copiedBytes, this.copyTask.totalBytes);
            }
        }

        public static class InitialProgressCallback
                implements Runnable {
            public final MediaFileStorage.CopyTask copyTask;

            public InitialProgressCallback(MediaFileStorage.CopyTask copyTask) {
                this.copyTask = copyTask;
            }

            @Override
            public void run() {
                this.copyTask.progressListener.onCopyProgress(0L, this.copyTask.totalBytes);
            }
        }

        public static class CompleteCallback
                implements Runnable {
            public final MediaFileStorage.CopyTask copyTask;

            public CompleteCallback(MediaFileStorage.CopyTask copyTask) {
                this.copyTask = copyTask;
            }

            @Override
            public void run() {
                this.copyTask.progressListener.onCopyComplete();
            }
        }

        public static class ErrorCallback
                implements Runnable {
            public final MediaFileStorage.CopyTask copyTask;
            public final Exception exception;

            public ErrorCallback(MediaFileStorage.CopyTask copyTask, Exception exception) {
                this.copyTask = copyTask;
                this.exception = exception;
            }

            @Override
            public void run() {
                this.copyTask.progressListener.onCopyError(this.exception.getLocalizedMessage());
            }
        }

    }

    /**
     * Returns at once and starts a new thread per call. The caller must not use either stream
     * afterwards, since the task closes both.
     */
    public void copyStreamAsync(InputStream inputStream, OutputStream outputStream, CopyProgressListener progressListener) {
        CopyTask copyTask = new CopyTask(this, progressListener, inputStream, outputStream);

        new Thread(copyTask).start();
    }

    @SuppressLint(value = {"DefaultLocale"})
    public String newVideoFilePath() {
        StringBuilder path = new StringBuilder();
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Vplate");

        if (!file.isDirectory()) {
            file.mkdir();
        }

        path.append(file.getPath());
        path.append(File.separator);
        path.append(String.format("%s_video_%d.mp4", new Object[]{"vplate", Long.valueOf(System.currentTimeMillis())}));
        return path.toString();
    }

    @SuppressLint(value = {"DefaultLocale"})
    public String sourceImagePath(Context context, int first, int second) {
        StringBuilder path = new StringBuilder();
        path.append(this.getStorageDirectory(context));
        path.append(File.separator);
        path.append(String.format("%s_source_%d_%d.jpg", new Object[]{"vplate_temp", Integer.valueOf(first), Integer.valueOf(second)}));
        return path.toString();
    }

    @SuppressLint(value = {"DefaultLocale"})
    public String tempImagePath(Context context) {
        StringBuilder path = new StringBuilder();
        path.append(this.getStorageDirectory(context));
        path.append(File.separator);
        path.append(String.format("%s_%d_%d.jpg", new Object[]{"vplate_temp", System.currentTimeMillis(), Integer.valueOf(this.tempCounter++)}));
        return path.toString();
    }

    @SuppressLint(value = {"DefaultLocale"})
    public String tempVideoPath(Context context) {
        StringBuilder path = new StringBuilder();
        path.append(this.getStorageDirectory(context));
        path.append(File.separator);
        path.append(String.format("%s_video_%d.mp4", new Object[]{"vplate_temp", System.currentTimeMillis()}));
        return path.toString();
    }

    /**
     * Tries the app's external files folder, asks for it a second time, then falls back to
     * internal app storage, and adds a Vplate folder beneath whichever it gets.
     */
    public final String getStorageDirectory(Context context) {
        File cacheDir;
        if (this.cachedDirectory != null) {
            return this.cachedDirectory;
        }

        cacheDir = context.getExternalFilesDir(null);

        if (cacheDir == null) {
            cacheDir = context.getExternalFilesDir(null);
        }

        if (cacheDir == null) {
            cacheDir = context.getFilesDir();
        }

        File file = new File(cacheDir.getAbsolutePath() + File.separator + "Vplate");
        // mkdir's result is not checked, so the path is returned and cached even if the folder
        // could not be made.
        if (!file.isDirectory()) {
            file.mkdir();
        }
        this.cachedDirectory = file.getPath();
        return this.cachedDirectory;
    }

}
