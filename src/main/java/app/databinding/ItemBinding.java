/*
 * Binds an item layout whose single id-mapped view is a TextView. The constructor maps two slots,
 * gives slot 1 to the base class, tags the root with this binding, and marks itself dirty.
 * dirtyFlags alone carries the pending state between invalidateAll(), executeBindings() and
 * hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

/**
 * Data binding class for an item layout
 */

public class ItemBinding extends TitleBindingBase
{
    /**
     * Maps the item id to slot 1; the FrameLayout root takes slot 0.
     */
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();

    static {
        viewIdMap.put(R.id.item, 1);
    }

    /**
     * All bits set until invalidateAll() runs at the end of construction.
     */
    public long dirtyFlags = -1;

    /**
     * Two slots: the root and the item view.
     */
    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if the view with the item id is not a TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until the next invalidateAll().
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would do for hasPendingBindings(); 1 is the only bit used.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
