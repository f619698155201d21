/*
 * Pairs a delegate iterator with a position counter; hasNext and remove pass straight through
 * without touching it.
 */
package iterators;

import java.util.Iterator;

// Delegates to another iterator and advances position by step on each next().
public class CountingIterator<T> implements Iterator<T> {
  public final Iterator<? extends T> delegate;
  public final int step;

  public int position;

  public CountingIterator(int position, int step, Iterator<? extends T> delegate) {
    this.delegate = delegate;
    this.step = step;
    this.position = position;
  }

  @Override public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override public T next() {
    T next = delegate.next();
    // Runs after delegate.next(), so a throw leaves position unchanged; from 0 with step 2, three
    // calls give 6.
    position += step;
    return next;
  }

  @Override public void remove() {
    delegate.remove();
  }
}
