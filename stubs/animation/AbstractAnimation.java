// Stand-in for the page indicator library's animation base that WormAnimation extends: the animator, its duration and the listener its values go to.
package animation;

import android.animation.Animator;

import animation.AnimationManager.ValueListener;

public abstract class AbstractAnimation<T extends Animator> {
    public long duration = 350;
    public final ValueListener listener;
    public T animation;

    public AbstractAnimation(ValueListener listener) {
        this.listener = listener;
    }

    public abstract T createAnimatorSet();

    public abstract AbstractAnimation setDuration(long duration);

    public abstract AbstractAnimation setProgress(float progress);
}
