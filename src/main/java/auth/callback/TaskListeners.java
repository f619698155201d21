/*
 * Declares a nested generic callback that is invoked with a finished Play services Task.
 */
package auth.callback;

public interface TaskListeners<T> {

    interface OnCompleteListener<T> {
        void onComplete(com.google.android.gms.tasks.Task<T> task);
    }
}
