/*
 * Binds a LinearLayout-rooted panel holding a VplateFilterFilterLayoutView and a
 * VplateFilterSelectedFilterLayoutView, and passes both to FilterBase. mapBindings finds them by
 * id and places them in a three-slot array. The private constructor casts them in slot order. The
 * root's tag is then cleared, the binding is stored on the root and the dirty flag is set.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear that flag under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;

public class FilterPanelBinding extends FilterBase  {

    /**
     * filter_layout takes slot 1 and selected_filter_layout slot 2, with slot 0 left for the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.filter_layout, 1);
        viewIds.put(R.id.selected_filter_layout, 2);
    }

    public long dirtyFlags = -1;
    public FilterPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FilterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views in these slots must be of exactly these custom types, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
        , (VplateFilterFilterLayoutView) bindings[1]
        , (VplateFilterSelectedFilterLayoutView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the dirty flag at 1 and a rebind requested.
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
