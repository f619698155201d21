/*
 * Binds a LinearLayout root holding a TabLayout and two tab sections, each a LinearLayout with a
 * PageIndicatorView and a ViewPager, and hands all seven views to TabsBindingBase. The public
 * constructor maps eight slots. The private one casts them, clears the root tag, registers the
 * binding under R.id.dataBinding and marks it dirty. Later calls only cycle the dirty flag; the
 * binding itself sets no adapter, page or tab.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pageindicator.PageIndicatorView;
import com.solsaza.vplate.R;

public class TabsBinding extends TabsBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.tabs, 1);
        viewIndexes.put(R.id.tab0_layout, 2);
        viewIndexes.put(R.id.tab0_pageIndicatorView, 3);
        viewIndexes.put(R.id.tab0_viewPager, 4);
        viewIndexes.put(R.id.tab1_layout, 5);
        viewIndexes.put(R.id.tab1_pageIndicatorView, 6);
        viewIndexes.put(R.id.tab1_viewPager, 7);
    }

    public long dirtyFlags = -1L;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIndexes));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TabLayout sits in slot 1 but is the last argument. The tab0 views in slots 2 to 4
        // and the tab1 views in slots 5 to 7 come first.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (PageIndicatorView) bindings[3], (ViewPager) bindings[4], (LinearLayout) bindings[5], (PageIndicatorView) bindings[6], (ViewPager) bindings[7], (TabLayout) bindings[1]);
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
        // The super call reserves no observable fields (localFieldCount is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
