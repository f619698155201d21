/*
 * Binds a layout with back, reset and change views. mapBindings fills four slots from viewIdMap,
 * and the constructor passes the three views to the base class in its own parameter order. It then
 * tags the root with this binding and calls invalidateAll(). dirtyFlags is the single piece of
 * state: it is set to 0x1 when bindings are invalidated, cleared by executeBindings(), and read by
 * hasPendingBindings(), each under the object's lock.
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

/**
 * Data binding class for a layout with back, reset and change views
 */

public class BackResetChangeViewBinding extends BackResetChangeBinding {

    /**
     * Slot numbers the constructor depends on: back 1, reset 2, change 3, with the root in slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.reset, 2);
        viewIdMap.put(R.id.change, 3);
    }
    public long dirtyFlags = -1;

    public BackResetChangeViewBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three id-mapped views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private BackResetChangeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects back, change, reset, so the slots are passed as 1, 3, 2; for example,
        // the change TextView in slot 3 becomes the second argument.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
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
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * True while any flag is set; the constructor's invalidateAll() sets 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The constructor ends with this call, so a fresh binding always reports pending bindings
     * until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
