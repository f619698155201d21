/*
 * Concrete binding for the source navigator layout. Five ids take indexes 1 to 5 in a six-slot
 * array filled by mapBindings, with the root linear layout at 0. The private constructor casts and
 * reorders the entries for the parent, clears the root's tag and stores this binding under the
 * data-binding tag id. It then calls invalidateAll, which schedules a rebind that only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.pageindicator.PageIndicatorView;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateEditorSourceCountView;

public class SourceNavigatorBindingImpl extends SourceNavigatorBinding  {

    /** Index of each view with an id in the mapped bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Table order sets the array index: count 1, list 2, previous 3, next 4, indicator 5.
        sViewsWithIds.put(R.id.vplate_id_source_navigator_source_count, 1);
        sViewsWithIds.put(R.id.vplate_id_source_navigator_list, 2);
        sViewsWithIds.put(R.id.vplate_id_source_navigator_previous, 3);
        sViewsWithIds.put(R.id.vplate_id_source_navigator_next, 4);
        sViewsWithIds.put(R.id.vplate_id_source_navigator_page_indicator_view, 5);
    }

    public SourceNavigatorBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SourceNavigatorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The list at index 2 goes first and the count at index 1 last. Both buttons are
        // ImageViews, so swapping indexes 3 and 4 would compile and put each button in the other's
        // field.
        super(bindingComponent, view, 0, (ViewPager) bindings[2]
        ,(ImageView) bindings[4],(PageIndicatorView) bindings[5]
            ,(ImageView) bindings[3],(VplateEditorSourceCountView) bindings[1]);
        ((LinearLayout) bindings[0])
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
