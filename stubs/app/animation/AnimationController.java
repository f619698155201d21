// Stand-in for the page indicator library's animation controller: the indicator state it animates and the listener its values go to.
package app.animation;

import animation.AnimationManager;
import app.view.state.ViewState;

public class AnimationController {
    public final ViewState state;
    public final AnimationManager.ValueListener listener;

    public AnimationController(ViewState state, AnimationManager.ValueListener listener) {
        this.state = state;
        this.listener = listener;
    }
}
