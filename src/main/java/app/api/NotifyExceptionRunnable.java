/*
 * Forwards the localized message of an exception caught during download or decoding to the task's
 * listener.
 */
package app.api;

public class NotifyExceptionRunnable implements Runnable {

    public final ImageDownloadTask task;
    public final Exception exception;

    public NotifyExceptionRunnable(ImageDownloadTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.listener.onError(exception.getLocalizedMessage());
    }
}
