/*
 * Reports bytesRead and totalBytes as they are when it runs, not when it was posted.
 */
package app.api;

public class NotifyProgressRunnable implements Runnable {

    public final ImageDownloadTask task;

    public NotifyProgressRunnable(ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onProgress(task.bytesRead, task.totalBytes);
    }
}
