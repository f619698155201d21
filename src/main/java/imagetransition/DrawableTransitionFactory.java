/*
 * Chooses transitions for drawables. Memory-cache hits get none; everything else gets a
 * cross-fade. When the view shows nothing, that cross-fade falls back to a 300 ms fade-in for the
 * first resource and to no animation for later ones. Each of the two cross-fades is built once and
 * reused.
 */
package imagetransition;

import android.graphics.drawable.Drawable;

public class DrawableTransitionFactory<T extends Drawable> implements TransitionFactory<T> {
  public final FadeTransitionFactory<T> fadeFactory = new FadeTransitionFactory<>(new FadeDuration(300));
  public CrossFadeTransition<T> crossFadeCache;
  public CrossFadeTransition<T> defaultCache;

  @Override public Transition<T> build(boolean isMemoryCache, boolean isFirstResource) {
    if(isMemoryCache) return (Transition<T>) NoTransition.NO_TRANSITION;

    if(isFirstResource) {
      if(crossFadeCache == null) {
        crossFadeCache = new CrossFadeTransition<T>(fadeFactory.build(false, true), 300);
      }
      return crossFadeCache;
    }

    if(defaultCache == null) {
      defaultCache = new CrossFadeTransition<T>(fadeFactory.build(false, false), 300);
    }
    return defaultCache;
  }

  public static class FadeDuration implements FadeTransition.FadeOptions {
    public final int duration;

    public FadeDuration(int duration) {
      this.duration = duration;
    }
  }
}
