/*
 * Binds a login and password-reset screen. Its root ScrollView contains a LinearLayout, ten views
 * found by id, and one included layout that has its own binding. The constructor maps thirteen
 * slots, registers the included binding as a child, tags the root and marks everything dirty.
 * After that, invalidateAll, hasPendingBindings and executeBindings each pass the call on to the
 * child binding, so the included layout is invalidated, checked and rebound together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateEditTextView;

public class LoginBinding2 extends LoginLayoutBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 13 entries to match the mapped array. setIncludes records that the
        // view in slot 1 contains the included layout, whose binding object is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"vplate_layout_login_user_not_found"}
            , new int[] {2}
            , new int[] {R.layout.vplate_layout_login_user_not_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.reset_password_check_layout, 4);
        sViewsWithIds.put(R.id.login_edit_email, 5);
        sViewsWithIds.put(R.id.login_email_btn_ok, 6);
        sViewsWithIds.put(R.id.reset_password_change_layout, 7);
        sViewsWithIds.put(R.id.login_edit_password, 8);
        sViewsWithIds.put(R.id.login_edit_password_check, 9);
        sViewsWithIds.put(R.id.login_password_btn_ok, 10);
        sViewsWithIds.put(R.id.reset_password_result_layout, 11);
        sViewsWithIds.put(R.id.login_btn_login, 12);
    }

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds a binding object rather than a view, so it is cast to ButtonBindingBase.
        // The local field count here is 1 instead of 0.
        super(bindingComponent, root, 1
            , (VplateButtonView) bindings[12]
            , (VplateEditTextView) bindings[5]
            , (VplateEditTextView) bindings[8]
            , (VplateEditTextView) bindings[9]
            , (VplateButtonView) bindings[6]
            , (VplateButtonView) bindings[10]
            , (ProgressBar) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (ButtonBindingBase) bindings[2]
        );
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers the included binding as contained by this one, so that its rebinds are driven
        // through this parent instead of being scheduled on their own.
        setContainedBinding(this.userNotFoundLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2 here. Any nonzero value is enough to make hasPendingBindings
                // report true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before requesting the rebind, so that the next pass finds the
        // child dirty and rebinds it as well.
        userNotFoundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear. A dirty included layout still
        // counts as pending work.
        if (userNotFoundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags have
        // been cleared.
        executeBindingsOn(userNotFoundLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
