/*
 * Binds a layout whose only mapped view is a progress bar. mapBindings fills two slots, the base
 * class keeps the ProgressBar from slot 1, the root is tagged with this binding, and
 * invalidateAll() marks it dirty. dirtyFlags is shared by invalidateAll(), executeBindings() and
 * hasPendingBindings() under the object's lock. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

/**
 * Data binding for a progress bar layout
 */

public class ProgressBinding extends ProgressBindingBase {

    /**
     * Maps the progressBar id to slot 1; the RelativeLayout root takes slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.progressBar, 1);
    }

    /**
     * All bits set until the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    /**
     * Two slots: the root and the progress bar.
     */
    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if the mapped view is not a ProgressBar.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
     * Rejects every variable, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the only flag bit used, so hasPendingBindings() returns true until executeBindings()
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
