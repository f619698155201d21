/*
 * Binds a toolbar layout with a RelativeLayout root, where the back, filter and change views go to
 * slots 1, 2 and 3. The constructor casts them into the base, tags the root with this binding and
 * marks it dirty. dirtyFlags, read and written under this object's lock, is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class ToolbarBindingImpl extends ToolbarBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.filter, 2);
        viewIds.put(R.id.change, 3);
    }

    public long dirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    private ToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 3, the change text, is passed before slot 2, the filter image, to match the base
        // constructor's order.
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }
}
