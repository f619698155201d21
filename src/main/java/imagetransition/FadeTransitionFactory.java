/*
 * Gives a fade-in only for a first resource not loaded from memory cache, and no transition
 * otherwise; the fade instance is created once and then reused.
 */
package imagetransition;

public class FadeTransitionFactory<R> implements TransitionFactory<R> {
  public final FadeTransition.FadeOptions options;

  public Transition<R> cached;

  public FadeTransitionFactory(FadeTransition.FadeOptions options) {
    this.options = options;
  }

  @Override public Transition<R> build(boolean isMemoryCache, boolean isFirstResource) {
    if(isMemoryCache || !isFirstResource) return (Transition<R>) NoTransition.NO_TRANSITION;

    if(cached == null) {
      cached = new FadeTransition<>(options);
    }

    return cached;
  }
}
