/*
 * Binds a LinearLayout-rooted layout holding two custom filter views. mapBindings fills three
 * slots, and the private constructor casts slot 1 to filterLayout and slot 2 to
 * selectedFilterLayout, tags the root and requests a rebind. The layout declares no variables, so
 * setVariable stores nothing, onFieldChange never asks for a rebind and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsaza.vplate.R;

public class FilterBindingImpl2 extends FilterBinding2 {

    /**
     * R.id.filter_layout maps to slot 1 and R.id.selected_filter_layout to slot 2; slot 0 is the
     * root LinearLayout, as the constructor's cast expects.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_layout, 1);
        sViewsWithIds.put(R.id.selected_filter_layout, 2);
    }

    public FilterBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FilterBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solsaza.vplate.app.component.VplateFilterFilterLayoutView) bindings[1]
            , (com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so the long
        // flag is read and written as a whole.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
