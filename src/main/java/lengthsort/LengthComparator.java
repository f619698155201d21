/*
 * Orders TrimItems by their seconds field, smallest first.
 */
package lengthsort;

import app.editor.freevideo.TrimItem;

import java.util.Comparator;

/**
 * Free videos by length, shortest first.
 */
public final class LengthComparator implements Comparator<TrimItem> {
    public static final LengthComparator ASCENDING = new LengthComparator();

    @Override
    public int compare(TrimItem a, TrimItem b) {
        // Integer.compare avoids the overflow a subtraction could hit, and equal lengths give 0.
        return Integer.compare(a.seconds, b.seconds);
    }
}
