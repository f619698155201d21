/*
 * Reports a body that decoded to no bitmap, with the fixed message "[Err]".
 */
package app.api;

public class NotifyErrorRunnable implements Runnable {

    public final ImageDownloadTask task;

    public NotifyErrorRunnable(ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onError("[Err]");
    }
}
