package datesort;

import app.editor.items.EditorItem;

import java.util.Comparator;

/**
 * Free images by date, newest first: the time each item was fetched, which its cache file name
 * ("..._millis_counter.jpg") records.
 */
public final class DateComparator implements Comparator<EditorItem> {
    public static final Comparator<EditorItem> DESCENDING = new DateComparator().reversed();

    private static long[] stamp(EditorItem item) {
        String[] parts = item.cachePath.replace(".jpg", "").split("_");
        return new long[] {Long.parseLong(parts[parts.length - 2]), Long.parseLong(parts[parts.length - 1])};
    }

    @Override
    public int compare(EditorItem a, EditorItem b) {
        long[] x = stamp(a), y = stamp(b);
        return x[0] != y[0] ? Long.compare(x[0], y[0]) : Long.compare(x[1], y[1]);
    }
}
