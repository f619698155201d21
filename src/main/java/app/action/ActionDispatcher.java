/*
 * Holds one lazily created dispatcher whose dispatch overloads run the given callback at once on
 * the calling thread.
 */
package app.action;

import android.app.Activity;

/**
 * Runs a screen's action for the given activity: opening a screen, picking or capturing media,
 * sharing.
 */
public class ActionDispatcher {
    public static ActionDispatcher instance;

    public interface Action {
        void execute();
    }

    public interface ActionCallback {
        void onAction();
    }

    public interface ActionListener extends ActionCallback {
    }

    public interface ShareCallback {
        void onShareRequested();
    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static ActionDispatcher getInstance() {
        if (instance == null) {
            instance = new ActionDispatcher();
        }
        return instance;
    }

    public void dispatch(Activity activity, Action action) {
        action.execute();
    }

    public void dispatch(Activity activity, ActionCallback callback) {
        callback.onAction();
    }

    /**
     * The static type of the second argument picks the overload, and a bare lambda matches all
     * three interfaces, so it must be cast to one of them.
     */
    public void dispatch(Activity activity, ShareCallback callback) {
        callback.onShareRequested();
    }
}
