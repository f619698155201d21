/*
 * Binds a LinearLayout-rooted layout to the fields of TabbedListBinding. It holds a TabLayout and
 * two panes, each a RelativeLayout with a VplateNoListView and a RecyclerView. mapBindings fills
 * an eight-slot array by id, and the private constructor casts the slots into the superclass's
 * order. The constructor then clears the root's tag, stores the binding on the root and marks it
 * dirty. The remaining methods only set, read and clear that dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateNoListView;

public class DualTabBinding extends TabbedListBinding  {

    /**
     * Tabs take slot 1, the first pane slots 2 to 4 and the second pane slots 5 to 7, which is why
     * mapBindings gets eight slots.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabs, 1);
        viewIds.put(R.id.tab0_layout, 2);
        viewIds.put(R.id.tab0_no_list, 3);
        viewIds.put(R.id.tab0_recyclerview, 4);
        viewIds.put(R.id.tab1_layout, 5);
        viewIds.put(R.id.tab1_no_list, 6);
        viewIds.put(R.id.tab1_recyclerview, 7);
    }

    public long dirtyFlags = -1;
    public DualTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private DualTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TabLayout sits in slot 1 but is passed last, to match TabbedListBinding's parameter
        // order.
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (VplateNoListView) bindings[3]
        , (RecyclerView) bindings[4]
        , (RelativeLayout) bindings[5]
        , (VplateNoListView) bindings[6]
        , (RecyclerView) bindings[7]
        , (TabLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
