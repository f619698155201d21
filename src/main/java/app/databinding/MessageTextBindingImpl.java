/*
 * Concrete MessageTextBinding for a LinearLayout root that holds two TextViews with ids txt_msg00
 * and txt_msg01. The constructor maps both by id, hands them up, tags the root with this binding
 * and marks it dirty. No values are bound to the texts, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class MessageTextBindingImpl extends MessageTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_msg00, 1);
        viewIdMap.put(R.id.txt_msg01, 2);
    }

    public long dirtyFlags = -1;

    public MessageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, txt_msg00 at 1 and txt_msg01 at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MessageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes firstMessageText and slot 2 becomes secondMessageText.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);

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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
