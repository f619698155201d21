/*
 * Binds a layout whose root is a RelativeLayout holding one image view with id back, and sets no
 * view values of its own. The public constructor has mapBindings collect the views into a two-slot
 * array. The private constructor casts slot 1 for ImageBase, clears the root's tag, stores this
 * binding on the root and marks it dirty. After that, invalidateAll and executeBindings only raise
 * and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class BackHeaderBinding2 extends ImageBase  {

    /**
     * Slot 0 is kept for the root, so R.id.back lands in slot 1 of the array mapBindings returns.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
    }

    /**
     * Nonzero while a rebind is pending. invalidateAll sets it, hasPendingBindings reads it and
     * executeBindings resets it to 0, each under this object's lock.
     */
    public long dirtyFlags = -1;
    public BackHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private BackHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout must have a RelativeLayout root and an ImageView with id back, or these casts
        // throw ClassCastException.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = 0;
        }
    }
}
