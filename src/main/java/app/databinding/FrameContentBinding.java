/*
 * Binds a FrameLayout-rooted layout with a LinearLayout (id layout) and a TextView (id main) to
 * LinearTextBase. The public constructor asks mapBindings for a three-slot array. The private
 * constructor casts slots 1 and 2 in order, then clears the root's tag, stores the binding on the
 * root and marks it dirty. No values are bound, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class FrameContentBinding extends LinearTextBase  {

    /**
     * Slot 0 is the FrameLayout root, and the two ids take slots 1 and 2.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout, 1);
        viewIds.put(R.id.main, 2);
    }

    public long dirtyFlags = -1;
    public FrameContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FrameContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be a FrameLayout, layout a LinearLayout and main a TextView, or a cast
        // fails.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind.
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
