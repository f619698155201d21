/*
 * Binds a layout with a tab strip and three tab pages, each made of a frame, a list and a no-list
 * view. The constructor maps eleven slots through viewIdMap and regroups them per tab into the
 * base class's parameter order. It then tags the root with this binding and marks it dirty.
 * dirtyFlags is the only state: invalidateAll() sets 0x1, executeBindings() clears it, and
 * hasPendingBindings() reports it, each under the object's lock. Executing bindings changes no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateNoListNoButtonView;

/**
 * Data binding class for a layout with three tabs,
 * each with a list and a no-list view.
 */

public class TabsBinding2 extends TabsBindingBase2 {

    /**
     * Each tab uses three consecutive slots (layout, no-list view, list), and tab n starts at slot
     * 2 + 3n; for example, tab 2 takes slots 8, 9 and 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tabs, 1);
        viewIdMap.put(R.id.tab0_layout, 2);
        viewIdMap.put(R.id.tab0_no_list, 3);
        viewIdMap.put(R.id.tab0_list, 4);
        viewIdMap.put(R.id.tab1_layout, 5);
        viewIdMap.put(R.id.tab1_no_list, 6);
        viewIdMap.put(R.id.tab1_list, 7);
        viewIdMap.put(R.id.tab2_layout, 8);
        viewIdMap.put(R.id.tab2_no_list, 9);
        viewIdMap.put(R.id.tab2_list, 10);
    }

    public long dirtyFlags = -1;

    public TabsBinding2(DataBindingComponent bindingComponent, View root) {
        // 0x0B is 11 slots: the root plus ten ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 0x0B, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private TabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per tab the base takes layout, list, no-list, so the slots go 2, 4, 3, then 5, 7, 6,
        // then 8, 10, 9, with the TabLayout from slot 1 last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2],
                (RecyclerView) bindings[4], (VplateNoListNoButtonView) bindings[3],
                (FrameLayout) bindings[5], (RecyclerView) bindings[7], (VplateNoListNoButtonView) bindings[6],
                (FrameLayout) bindings[8], (RecyclerView) bindings[10], (VplateNoListNoButtonView) bindings[9],
                (TabLayout) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null); // container

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears all flags, so hasPendingBindings() reports nothing pending.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock that invalidateAll() and executeBindings() use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets flag 0x1 under the lock before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
