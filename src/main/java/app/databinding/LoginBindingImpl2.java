/*
 * Binds a login layout with a LinearLayout root. The static id table places the email and password
 * inputs, the login button, and the find-email, reset-password and sign-up texts in slots 1 to 6.
 * The private constructor casts these views into the base constructor's order. The binding
 * declares no variables and watches no fields, so setVariable() and onFieldChange() always return
 * false, and executeBindings() only clears dirtyFlags, which hasPendingBindings() checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateEditTextView;

public class LoginBindingImpl2 extends LoginBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The inputs take slots 1 and 2 and the button takes slot 3, but the base constructor
        // wants the button first, so the constructor passes bindings[3] before bindings[1].
        viewIds.put(R.id.login_edit_email, 1);
        viewIds.put(R.id.login_edit_password, 2);
        viewIds.put(R.id.login_btn_login, 3);
        viewIds.put(R.id.login_find_email, 4);
        viewIds.put(R.id.login_reset_password, 5);
        viewIds.put(R.id.login_signup, 6);
    }

    /**
     * Starts with every bit set. Field initializers run after super(...), so invalidateAll() in the
     * constructor is what leaves it at 1.
     */
    public long dirtyFlags = -1L;

    public LoginBindingImpl2(DataBindingComponent _bindingComponent, View _root) {
        // Length 7 covers the root in slot 0 and the six mapped views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIds));
    }

    private LoginBindingImpl2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (VplateButtonView) bindings[3], (VplateEditTextView) bindings[1], (VplateEditTextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flag under the lock so hasPendingBindings() returns true, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }
}
