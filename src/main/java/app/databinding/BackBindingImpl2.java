/*
 * Binds a layout whose RelativeLayout root holds one view with id back, which is exposed as
 * backButton. The binding has no variables or observed fields, so a rebind only clears the dirty
 * flag. Construction maps the views, tags the root with this binding and then marks everything
 * dirty. invalidateAll() and executeBindings() share dirtyFlags with hasPendingBindings() under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class BackBindingImpl2 extends BackBindingBase {

    /**
     * Maps R.id.back to slot 1 of the array that mapBindings fills; slot 0 is left for the root
     * layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back, 1);
    }

    public long dirtyFlags = -1L;

    public BackBindingImpl2(DataBindingComponent _bindingComponent, View _root) {
        // Length 2 matches the highest slot, 1, plus one.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, viewIds));
    }

    private BackBindingImpl2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
