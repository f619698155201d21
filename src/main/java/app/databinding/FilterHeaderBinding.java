/*
 * Binds a RelativeLayout-rooted header with image views back and filter to the two fields of
 * BackFilterBinding. The public constructor builds a three-slot array with mapBindings, and the
 * private one casts slots 1 and 2. It then clears the root's tag, stores the binding on the root
 * and marks it dirty. No view values are set, so a rebind pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class FilterHeaderBinding extends BackFilterBinding  {

    /**
     * back goes to slot 1 and filter to slot 2, with slot 0 kept for the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.filter, 2);
    }

    public long dirtyFlags = -1;
    public FilterHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FilterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both ids must resolve to ImageView and the root to RelativeLayout, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
