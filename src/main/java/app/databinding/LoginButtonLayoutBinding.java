/*
 * Binds a LinearLayout-rooted layout holding one VplateButtonView with id login_btn_design to
 * LoginButtonBinding. mapBindings gathers the root and that view into a two-slot array. The
 * private constructor casts slot 1 for the superclass, then clears the root's tag, stores the
 * binding on the root and marks it dirty. The rest only manages that flag. LoginScreenBinding uses
 * this type for one of its included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;

public class LoginButtonLayoutBinding extends LoginButtonBinding  {

    /**
     * The single id maps to slot 1, so mapBindings is asked for two slots.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.login_btn_design, 1);
    }

    public long dirtyFlags = -1;
    public LoginButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private LoginButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id login_btn_design must be a VplateButtonView, or this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
        , (VplateButtonView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so it reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
