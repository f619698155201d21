// Stand-in for the page indicator library's animation manager: the listener each animated value goes to.
package animation;

import measure.Measurable;

public class AnimationManager {
    public interface ValueListener {
        void b(Measurable value);
    }
}
