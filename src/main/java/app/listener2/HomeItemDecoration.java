/*
 * Spaces grid cells on the home list so that the two columns share the spare width equally.
 */
package app.listener2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {
    public final HomeFragment host;

    public HomeItemDecoration(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // List mode gets no offsets. The outRect keeps its incoming values.
        if (!host.isGridLayout) return;
        int itemPosition = parent.getChildAdapterPosition(view);
        int spaceSize = host.activity.getResources().getDimensionPixelSize(R.dimen.vplate_space);
        // The spare width is split three ways: left edge, middle gap and right edge. It is never
        // less than vplate_space. For example, with a parent 1080 px wide and items 480 px wide:
        // (1080 − 960) / 3 = 40.
        int sideSpaceSize = (parent.getWidth() - host.activity.getResources().getDimensionPixelSize(R.dimen.vplate_grid_item_width) * 2) / 3;
        if (sideSpaceSize < spaceSize) {
            sideSpaceSize = spaceSize;
        }

        if (itemPosition >= 0) {
            // Even positions take the full edge on the left and half the gap on the right. Odd
            // positions mirror that. With 40 px, that gives 40 at each edge and 20 + 20 = 40 in
            // the middle.
            if (itemPosition % 2 == 0) {
                outRect.left = sideSpaceSize;
                outRect.right = sideSpaceSize / 2;
            } else {
                outRect.left = sideSpaceSize / 2;
                outRect.right = sideSpaceSize;
            }

            // Only the first two positions, one row, get top spacing. Each cell gets bottom
            // spacing, so rows are one space apart.
            if (itemPosition < 2) {
                outRect.top = spaceSize;
            }

            outRect.bottom = spaceSize;
        } else {
            // Views without an adapter position get no offsets.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
