/*
 * Concrete binding for the empty-list layout. The id table gives the main text, sub text and
 * button indexes 1 to 3, and mapBindings fills a four-slot array with the root linear layout at 0.
 * The constructor passes the texts on and tags the root; a dirty flag tracks pending rebinds only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class NoListBindingImpl extends NoListBinding  {

    /** Index of each view with an id in the mapped bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.no_list_main, 1);
        sViewsWithIds.put(R.id.no_list_sub, 2);
        sViewsWithIds.put(R.id.no_list_btn, 3);
    }

    public NoListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private NoListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button comes from index 3 but is the first argument, so the order here follows the
        // parent constructor rather than the table; since all three are TextViews, a swap would
        // still compile.
        super(bindingComponent, view, 0, (TextView) bindings[3]
        ,(TextView) bindings[1],(TextView) bindings[2]
        );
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
