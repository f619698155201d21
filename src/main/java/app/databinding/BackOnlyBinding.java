/*
 * Binds a back-button-only layout in the same way. mapBindings fills a two-slot array, the base
 * class keeps the ImageView from slot 1, the root is tagged with this binding, and the constructor
 * ends by marking it dirty. dirtyFlags is the only shared state: invalidateAll() writes 0x1 and
 * asks for a rebind, executeBindings() clears it, and hasPendingBindings() reads it under the same
 * lock. setVariable reports every variable as accepted without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

/**
 * Data binding for a layout with only a back button
 */

public class BackOnlyBinding extends BackImageBinding {

    /**
     * The back view's id goes to slot 1; slot 0 is the layout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.back, 1);
    }
    /**
     * Starts at -1, which is every bit set and so nonzero, until invalidateAll() sets 0x1.
     */
    public long dirtyFlags = -1;

    /**
     * The slot count of 2 must cover the highest index in viewIdMap plus one.
     */
    public BackOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private BackOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 here must match the value stored for the back id in viewIdMap.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears every flag, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
