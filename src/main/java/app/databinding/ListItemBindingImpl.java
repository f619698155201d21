/*
 * Binds a layout with a LinearLayout root that holds a title, a sub text and a ListView at slots
 * 1, 2 and 3. Construction maps and casts these views, tags the root with this binding and marks
 * it dirty. With no variables or observed fields, a rebind only resets dirtyFlags, which
 * hasPendingBindings() reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class ListItemBindingImpl extends ListItemBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.sub, 2);
        viewIds.put(R.id.listview, 3);
    }

    public long dirtyFlags = -1L;

    public ListItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Length 4 gives slot 0 to the root and slots 1 to 3 to the table's views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    private ListItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (ListView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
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
