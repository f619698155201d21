package namesort;

import app.editor.items.EditorItem;

import java.util.Comparator;

/**
 * Free images by name: the caption (the photo's page address, which carries its title), ignoring
 * case; items without one go last.
 */
public final class NameComparator implements Comparator<EditorItem> {
    public static final NameComparator ASCENDING = new NameComparator();

    @Override
    public int compare(EditorItem a, EditorItem b) {
        if (a.caption == null || b.caption == null) {
            return a.caption == null ? (b.caption == null ? 0 : 1) : -1;
        }
        return a.caption.compareToIgnoreCase(b.caption);
    }
}
