/*
 * Binds the login screen layout, a ScrollView wrapping a LinearLayout, to LoginFormBinding2. Three
 * layouts included inside that LinearLayout each bring their own binding. mapBindings fills a
 * 13-slot array from both the includes table and viewIds. The private constructor casts the slots,
 * registers the three child bindings, tags the root and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then the
 * three children in include order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateEditTextView;

public class LoginScreenBinding extends LoginFormBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // The include table is sized to the full 13-slot array. setIncludes(1, ...) says the three
        // layouts sit inside the view in slot 1, and their bindings go into slots 2, 3 and 4 in
        // the order the names and layout ids are listed.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1
            , new String[] {"vplate_layout_login_coupon","vplate_layout_login_coupon_inapp","vplate_layout_login_user_already_exist"}
            , new int[] {2,3,4}
            , new int[] {R.layout.vplate_layout_login_coupon
                ,R.layout.vplate_layout_login_coupon_inapp
                ,R.layout.vplate_layout_login_user_already_exist
            });
        // Plain views take slots 5 to 12 after the include slots. With the ScrollView root in slot
        // 0, that makes the count of 13 passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressbar, 5);
        viewIds.put(R.id.sign_up_email_layout, 6);
        viewIds.put(R.id.login_edit_email, 7);
        viewIds.put(R.id.login_email_btn_ok, 8);
        viewIds.put(R.id.sign_up_password_layout, 9);
        viewIds.put(R.id.login_edit_password, 10);
        viewIds.put(R.id.login_edit_password_check, 11);
        viewIds.put(R.id.login_password_btn_ok, 12);
    }

    public long dirtyFlags = -1;
    public LoginScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private LoginScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 goes to the superclass as its index argument. Slots 2 to 4 arrive as binding objects
        // rather than views and are cast to the child binding types.
        super(bindingComponent, root, 3
        , (VplateEditTextView) bindings[7]
        , (VplateEditTextView) bindings[10]
        , (VplateEditTextView) bindings[11]
        , (VplateButtonView) bindings[8]
        , (VplateButtonView) bindings[12]
        , (ProgressBar) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LoginButtonBinding) bindings[2]
        , (LoginButtonBinding2) bindings[3]
        , (ButtonOnlyBinding) bindings[4]
        );
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links each included binding to this one. These slots must be filled, because
        // invalidateAll below calls into all three children and would throw NullPointerException
        // on a null one.
        setContainedBinding(this.couponBinding);
        setContainedBinding(this.couponInappBinding);
        setContainedBinding(this.userAlreadyExistBinding);
        setRootTag(root);
        // Must come after the fields are set, since it invalidates the child bindings through
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding dirty, and only the test against 0 reads it
                // here.
                dirtyFlags = 8;
        }
        // Children are invalidated as well, so a full invalidation also refreshes the included
        // layouts.
        couponBinding.invalidateAll();
        couponInappBinding.invalidateAll();
        userAlreadyExistBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any child is dirty, stopping at the first one
        // found.
        if (couponBinding.hasPendingBindings()) {
            return true;
        }
        if (couponInappBinding.hasPendingBindings()) {
            return true;
        }
        if (userAlreadyExistBinding.hasPendingBindings()) {
            return true;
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
        // Clears this binding's own flag, then lets each child run its pending bindings in include
        // order.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(couponBinding);
        executeBindingsOn(couponInappBinding);
        executeBindingsOn(userAlreadyExistBinding);
    }
}
