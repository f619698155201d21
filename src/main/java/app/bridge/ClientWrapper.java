/*
 * Wraps one AnimationController, built from a view state and a value listener, and exposes it
 * through the public client field.
 */
package app.bridge;

import app.animation.AnimationController;
import animation.AnimationManager;
import app.view.state.ViewState;

public class ClientWrapper {
    public AnimationController client;

    public ClientWrapper(ViewState viewState, AnimationManager.ValueListener listener) {
        client = new AnimationController(viewState, listener);
    }
}
