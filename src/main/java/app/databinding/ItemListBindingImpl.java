/*
 * Binds a list layout with a LinearLayout root, a title and an items container, which the static
 * id table maps to slots 1 and 2. The constructor hands the mapped views to the base, registers
 * this binding on the root tag and marks it dirty. Later calls to invalidateAll() and
 * executeBindings() set and clear dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class ItemListBindingImpl extends ItemListBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.items, 2);
    }

    public long dirtyFlags = -1L;

    public ItemListBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    private ItemListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 2, items, is passed before slot 1, title, because the base constructor takes
        // itemsLayout first.
        super(_bindingComponent, _root, 0, (LinearLayout) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
