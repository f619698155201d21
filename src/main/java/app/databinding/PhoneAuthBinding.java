/*
 * Binds the phone authentication layout. The constructor maps five slots, passes the button, code
 * field, phone field and verification layout to the base class, tags the root with this binding,
 * and marks itself dirty. dirtyFlags is the only state. invalidateAll() sets it and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() reports it, each one synchronized
 * on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateEditTextView;

/**
 * Data binding class for the phone authentication layout
 */

public class PhoneAuthBinding extends EditTextButtonBaseBinding {

    /**
     * Slots: phone field 1, verify layout 2, code field 3, OK button 4; slot 0 is the ScrollView
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.phone_auth_edit_phone, 1);
        viewIdMap.put(R.id.phone_auth_verify_layout, 2);
        viewIdMap.put(R.id.phone_auth_edit_code, 3);
        viewIdMap.put(R.id.phone_auth_btn_ok, 4);
    }
    public long dirtyFlags = -1;

    /**
     * 5 slots: the root plus four ids.
     */
    public PhoneAuthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private PhoneAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 1, 2 fill the base's button, code, phone and layout parameters. Phone (slot
        // 1) and code (slot 3) share a type, so swapping them would still compile.
        super(bindingComponent, root, 0,
                (VplateButtonView) bindings[4], (VplateEditTextView) bindings[3],
                (VplateEditTextView) bindings[1], (LinearLayout) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the flag only; none of the mapped views are touched.
     */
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
