/*
 * Binds a layout with a tab strip and a linear container. The constructor maps three slots and
 * passes the container and the TabLayout to the base class. It then tags the root with this
 * binding and ends with invalidateAll(). dirtyFlags is the only shared state; the three flag
 * methods read or write it under the object's lock. No variables or observable fields are
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.R;

/**
 * Data binding class for the tab layout
 */

public class TabLayoutBinding extends TabLayoutBaseBinding {
    /**
     * Slots: tabs 1, tab_layout 2; the ConstraintLayout root is slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tabs, 1);
        viewIdMap.put(R.id.tab_layout, 2);
    }
    public long dirtyFlags = -1;

    /**
     * 3 slots: the root plus two ids.
     */
    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the container first, so slot 2 comes before slot 1. The casts throw if
        // the ids point to views of other types.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2], (TabLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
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

    /**
     * Sets 0x1 under the lock, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id, so nothing can be bound from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
