/*
 * Binds a layout with a LinearLayout root and one TextView with id msg_message, which becomes the
 * messageText field of MessageBindingBase. The constructor maps a two-slot array, casts the slots,
 * registers the binding on the root view and marks it dirty. executeBindings then clears the flag
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class MessageBinding extends MessageBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.msg_message, 1);
    }

    public long dirtyFlags = -1L;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIndexes));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is not a TextView, or slot 0 on the next line is not a LinearLayout,
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock as the writers, so the check sees a complete
            // value.
            return dirtyFlags != 0;
        }
    }

    @Override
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
