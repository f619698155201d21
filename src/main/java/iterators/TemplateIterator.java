/*
 * Base iterator whose subclasses supply hasNext and computeNext. Next calls computeNext only after
 * hasNext returns true and otherwise throws NoSuchElementException; remove always throws.
 */
package iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TemplateIterator<T> implements Iterator<T> {
  @Override public final T next() {
    if(!hasNext()) {
      throw new NoSuchElementException();
    }
    return computeNext();
  }

  @Override public void remove() {
    throw new UnsupportedOperationException("remove not supported");
  }

  public abstract T computeNext();
}
