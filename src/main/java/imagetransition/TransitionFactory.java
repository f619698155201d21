/*
 * Builds a Transition from two flags: memory-cache origin and first resource.
 */
package imagetransition;

public interface TransitionFactory<R> {
  Transition<R> build(boolean isMemoryCache, boolean isFirstResource);
}
