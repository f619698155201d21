/*
 * Declares transition on a resource and target; TransitionTarget declares no methods.
 */
package imagetransition;

public interface Transition<R> {
  interface TransitionTarget {
  }

  boolean transition(R current, TransitionTarget target);
}
