/*
 * Concrete binding for a three-tab project screen. Thirteen ids map to indexes 1 to 13, and
 * mapBindings fills a fourteen-slot array with the root frame layout at 0. The private constructor
 * casts those entries and regroups them per tab for the parent. After tagging the root with this
 * binding it calls invalidateAll; with no variables, executeBindings just clears the dirty flag
 * that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateNoListView;

public class TabsProjectBindingImpl extends TabsProjectBinding  {

    /** Index of each view with an id in the mapped bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The tab layout takes index 1. Each tab then uses four consecutive indexes (layout,
        // need-login view, no-list view, list), starting at 2, 6 and 10.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.tab0_layout, 2);
        sViewsWithIds.put(R.id.tab0_project_need_login, 3);
        sViewsWithIds.put(R.id.tab0_project_no_list, 4);
        sViewsWithIds.put(R.id.tab0_project_list, 5);
        sViewsWithIds.put(R.id.tab1_layout, 6);
        sViewsWithIds.put(R.id.tab1_project_need_login, 7);
        sViewsWithIds.put(R.id.tab1_project_no_list, 8);
        sViewsWithIds.put(R.id.tab1_project_list, 9);
        sViewsWithIds.put(R.id.tab2_layout, 10);
        sViewsWithIds.put(R.id.tab2_project_need_login, 11);
        sViewsWithIds.put(R.id.tab2_project_no_list, 12);
        sViewsWithIds.put(R.id.tab2_project_list, 13);
    }

    public TabsProjectBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots are needed: the root plus the thirteen ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private TabsProjectBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent expects layout, list, need-login and no-list for each tab, so each tab's list
        // index comes before its two empty views; tab 0 passes 2, 5, 3, 4 and tab 1 passes 6, 9,
        // 7, 8.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2]
        ,(RecyclerView) bindings[5],(VplateNoListView) bindings[3]
            ,(VplateNoListView) bindings[4],(FrameLayout) bindings[6]
            ,(RecyclerView) bindings[9],(VplateNoListView) bindings[7]
            ,(VplateNoListView) bindings[8],(FrameLayout) bindings[10]
            ,(RecyclerView) bindings[13],(VplateNoListView) bindings[11]
            ,(VplateNoListView) bindings[12],(TabLayout) bindings[1]);
        ((FrameLayout) bindings[0])
            .setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
