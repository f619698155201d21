/*
 * Delivers a decoded bitmap to the task's listener; ImageDownloadTask posts it only when decoding
 * returned a non-null bitmap.
 */
package app.api;

import android.graphics.Bitmap;

public class NotifyBitmapRunnable implements Runnable {
    public final ImageDownloadTask task;
    public final Bitmap bitmap;

    public NotifyBitmapRunnable(ImageDownloadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.listener.onBitmap(bitmap);
    }
}
