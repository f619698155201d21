/*
 * Reports zero of totalBytes once the content length is known, before any chunk is read.
 */
package app.api;

public class NotifyTotalSizeRunnable implements Runnable {

    public final ImageDownloadTask task;

    public NotifyTotalSizeRunnable(ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onProgress(0, task.totalBytes);
    }
}
