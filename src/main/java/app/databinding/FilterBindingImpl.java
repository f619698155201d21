/*
 * Concrete FilterBinding for a LinearLayout root that holds the genre filter, the mood filter and
 * the selected-filter views. The constructor collects them by id with mapBindings and passes them
 * to FilterBinding in slot order. It then tags the root with this binding and calls invalidateAll.
 * Since there are no variables or observed fields, executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;

public class FilterBindingImpl extends FilterBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.filter_layout_genre, 1);
        viewIdMap.put(R.id.filter_layout_mood, 2);
        viewIdMap.put(R.id.selected_filter_layout, 3);
    }

    public long dirtyFlags = -1;

    public FilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then filter_layout_genre, filter_layout_mood and
        // selected_filter_layout at 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both VplateFilterFilterLayoutView, so their order here is the only
        // thing that decides which becomes filterGenre and which becomes filterMood.
        super(bindingComponent, root, 0, (VplateFilterFilterLayoutView) bindings[1], (VplateFilterFilterLayoutView) bindings[2], (VplateFilterSelectedFilterLayoutView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the framework to run executeBindings on a later frame rather than within this call.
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
