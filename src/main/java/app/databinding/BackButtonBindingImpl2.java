/*
 * Binds a layout with a RelativeLayout root and one back image, exposed as backButton. The static
 * id table tells mapBindings where to place that image. The private constructor casts the mapped
 * views, registers this binding on the root tag and marks it dirty. dirtyFlags, guarded by this
 * object's lock, is the only state: invalidateAll() sets it and requests a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class BackButtonBindingImpl2 extends BackButtonBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back, 1);
    }

    public long dirtyFlags = -1L;

    public BackButtonBindingImpl2(DataBindingComponent _bindingComponent, View _root) {
        // Collects two views: slot 0 for the root and slot 1 for the view with id back.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, viewIds));
    }

    private BackButtonBindingImpl2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears every flag under the lock, after which hasPendingBindings() returns false.
     */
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
