/*
 * Spaces the items of the likes fragment's two-column grid. Side gaps are derived from the list
 * width, and both sizes are read from resources on each call.
 */
package app.listener2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

public class RecyclerSpacingDecoration extends RecyclerView.ItemDecoration {

    public final LikeListFragment owner;

    public RecyclerSpacingDecoration(LikeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);

        final int spacing = owner.activity.getResources().getDimensionPixelSize(R.dimen.vplate_space);
        final int gridWidth = owner.activity.getResources().getDimensionPixelSize(R.dimen.vplate_grid_item_width);

        // 두 칸 그리드의 좌우 간격을 리스트 폭에서 구한다
        int arrayWidth = (parent.getWidth() - gridWidth * 2) / 3;
        // 좌우 간격은 기본 간격보다 작아지지 않게 한다
        if (arrayWidth <= spacing) {
            // This also covers a list not yet measured: a width of 0 gives a negative gap, which
            // is raised to the base spacing.
            arrayWidth = spacing;
        }

        // RecyclerView reports NO_POSITION (-1) when a view's adapter position is unknown, for
        // example while it is being removed; such a view gets no offsets.
        if (position < 0) {
            outRect.left = outRect.right = 0;
            outRect.top = outRect.bottom = 0;
        }
        else {
            // Even positions are the left column. With width 1080, item width 480 and spacing 24,
            // the gap is (1080 - 960) / 3 = 40, giving 40 outside and 20 inside, so the two inner
            // halves also add up to 40.
            if (position % 2 == 0) {
                outRect.left    = arrayWidth;
                outRect.right   = arrayWidth / 2;
            }
            else {
                outRect.left    = arrayWidth / 2;
                outRect.right   = arrayWidth;
            }

            // Only the first row, positions 0 and 1, gets top spacing; every item gets bottom
            // spacing, which separates the rows.
            if (position < 2) {
                outRect.top = spacing;
            }

            outRect.bottom  = spacing;
        }
    }
}
