/*
 * Concrete binding for one free video list item. The id table gives the seven child views indexes
 * 1 to 7, and mapBindings fills an eight-slot array with the card at index 0. The private
 * constructor casts those entries and reorders them into the parent's argument order. A dirty flag
 * records whether a rebind is pending; with no variables, executing only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class FreeVideoBindingImpl extends FreeVideoBinding  {

    /** Index of each view with an id in the mapped bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.free_video, 1);
        sViewsWithIds.put(R.id.free_video_progressBar, 2);
        sViewsWithIds.put(R.id.free_video_duration, 3);
        sViewsWithIds.put(R.id.free_logo, 4);
        sViewsWithIds.put(R.id.free_logo_pexels, 5);
        sViewsWithIds.put(R.id.free_logo_pixabay, 6);
        sViewsWithIds.put(R.id.free_logo_unsplash, 7);
    }

    public FreeVideoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private FreeVideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from the table: the logo layout at index 4 comes first, and the
        // card at index 0 fills the freeVideoCard slot near the end.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[4]
        ,(ImageView) bindings[5],(ImageView) bindings[6]
            ,(ImageView) bindings[7],(ImageView) bindings[1]
            ,(TextView) bindings[3],(CardView) bindings[0]
            ,(ProgressBar) bindings[2]);
        // The card is the root view, so its tag is cleared through the field instead of through
        // bindings[0].
        freeVideoCard
            .setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
