/*
 * Task continuation that ignores its input and hands back the config container it was built with,
 * as an already completed task. When the persist flag is set, it first stores a completed task
 * holding that container on the config store's field c, while holding the store's monitor.
 */
package app.config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Continuation that, if asked to, caches the config container in memory and then returns it as a
 * completed task.
 */
public final class ConfigCommitFunction implements SuccessContinuation {
    public final com.google.firebase.remoteconfig.internal.b_2 configContainer;
    public final com.google.firebase.remoteconfig.internal.a_2 configStore;
    public final boolean persist;

    public ConfigCommitFunction(
            com.google.firebase.remoteconfig.internal.a_2 configStore, boolean persist,
            com.google.firebase.remoteconfig.internal.b_2 configContainer) {
        this.configStore = configStore;
        this.persist = persist;
        this.configContainer = configContainer;
    }

    @Override
    public final Task then(Object unusedParam) {
        if (persist) {
            synchronized (configStore) {
                configStore.c = Tasks.forResult(configContainer);
            }
        }
        // Each call builds a new completed task, whether or not persist was set.
        return Tasks.forResult(configContainer);
    }
}
