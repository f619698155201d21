/*
 * Calls the listener's onStart; ImageDownloadTask posts it first, before the request executes.
 */
package app.api;

public class NotifyStartRunnable implements Runnable {

    public final ImageDownloadTask task;

    public NotifyStartRunnable(ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onStart();
    }
}
