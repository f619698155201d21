/*
 * Holds one static AtomicInteger counter, starting at 1, shared by all callers.
 */
package ids;

import java.util.concurrent.atomic.AtomicInteger;

public class IdSource {
  public static final AtomicInteger nextId = new AtomicInteger(1);
}
