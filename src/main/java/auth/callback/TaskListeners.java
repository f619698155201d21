package auth.callback;

public interface TaskListeners<T> {

    /**
     * Single-method callback that receives a TaskResult of the same type T.
     */
    interface OnCompleteListener<T> {
        void onComplete(TaskResult<T> task);
    }
}
