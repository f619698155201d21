/*
 * Adds an integer order to a Cue built from text layout settings and compares instances by that
 * order alone.
 */
package textlayout;

import android.text.Layout;

import subtitle.Cue;

public final class OrderedTextLayout extends Cue implements Comparable {
  public final int order;

  public OrderedTextLayout(CharSequence base, Layout.Alignment align,
                           float spacingmult, int start, int end,
                           float spacingAdd, int ellipsizeMode, float ellipsizeWidth,
                           boolean includepad, int width,
                           int order) {
    super(base, align, spacingmult, start, end, spacingAdd, ellipsizeMode, ellipsizeWidth, includepad, width);
    this.order = order;
  }

  // Higher order values sort first.
  @Override public int compareTo(Object o) {
    int anotherIndex = ((OrderedTextLayout) o).order;
    // Compares rather than subtracts, so extreme values cannot overflow; this order 5 against
    // another of 2 gives -1, placing 5 first.
    return anotherIndex < order ? -1 : (anotherIndex > order ? 1 : 0);
  }
}
