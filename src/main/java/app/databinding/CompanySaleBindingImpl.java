/*
 * Binds a layout whose root is a ScrollView and which holds the company sale number layout,
 * exposed as companySaleNumberLayout. The public constructor lets mapBindings collect the views.
 * The private one then casts them, clears the root view's tag, stores this binding on the root and
 * marks it dirty. With no variables or observed fields, dirtyFlags is the only state:
 * invalidateAll() sets it to 1 and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class CompanySaleBindingImpl extends CompanySaleBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.setting_company_sale_number_layout, 1);
    }

    public long dirtyFlags = -1L;

    public CompanySaleBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, viewIds));
    }

    private CompanySaleBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 holds the view with id setting_company_sale_number_layout. Slot 0 is the root,
        // which must be a ScrollView or the cast below throws.
        super(_bindingComponent, _root, 0, (LinearLayout) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same lock that executeBindings() and invalidateAll() write under, so a change made on another thread
     * is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }
}
