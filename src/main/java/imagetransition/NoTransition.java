/*
 * Supplies a do-nothing transition that always returns false, and a factory that hands out that
 * one instance. The same instance serves every type parameter through unchecked casts, which works
 * because it ignores its arguments.
 */
package imagetransition;

public class NoTransition<R> implements Transition<R> {
  public static final NoTransition<?> NO_TRANSITION = new NoTransition<>();
  public static final TransitionFactory<?> NO_TRANSITION_FACTORY = new NoTransitionFactory<>();

  @Override public boolean transition(R current, TransitionTarget adapter) {
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    public NoTransitionFactory() {

    }

    @Override public Transition<R> build(boolean isMemoryCache, boolean isFirstResource) {
      return (Transition<R>) NoTransition.NO_TRANSITION;
    }
  }
}
