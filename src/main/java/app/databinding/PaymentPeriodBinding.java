/*
 * Binds a ScrollView root over eight mapped views, all handed to the ButtonPairBinding superclass.
 * They are a RelativeLayout baseline, a period RelativeLayout, four TextViews and two
 * VplateButtonView buttons. The public constructor gathers them through mapBindings, and the
 * private one casts and reorders them. The class then follows the dirty-flag cycle of invalidate,
 * pending check and a bind step that only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;

public class PaymentPeriodBinding extends ButtonPairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.baseline, 1);
        viewIndexes.put(R.id.layout_period, 2);
        viewIndexes.put(R.id.txt_period, 3);
        viewIndexes.put(R.id.txt_item, 4);
        viewIndexes.put(R.id.txt_pay, 5);
        viewIndexes.put(R.id.txt_price, 6);
        viewIndexes.put(R.id.btn_home, 7);
        viewIndexes.put(R.id.btn_start, 8);
    }

    public long dirtyFlags = -1L;

    public PaymentPeriodBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed: index 0 for the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    private PaymentPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, the buttons from slots 7 and 8 come
        // before the period layout in slot 2, and the TextViews are passed in slot order 4, 5, 3,
        // 6.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (VplateButtonView) bindings[7], (VplateButtonView) bindings[8], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
