/*
 * Grid span rule for the home list: an item whose view type is 1 takes two spans and every other
 * item takes one, read from the fragment's item list by position.
 */
package app.listener2;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HomeFragment filterHolder;

    public GridSpanSizeLookup(HomeFragment filterHolder) {
        this.filterHolder = filterHolder;
    }

    @Override
    public int getSpanSize(int position) {
        return this.filterHolder.items.get(position).viewType == 1 ? 2 : 1;
    }
}
