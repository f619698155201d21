/*
 * Binds a design item layout. A static id table sends seven child views to mapBindings slots 1 to
 * 7, with slot 0 as the root LinearLayout. The private constructor casts each slot to the type its
 * base field expects. The binding declares no variables and observes no fields, so setVariable()
 * and onFieldChange() return false. executeBindings() only clears dirtyFlags, which
 * hasPendingBindings() reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateDesignInformationView;

public class DesignItemBindingImpl extends DesignItemBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers index the bindings array, and the constructor relies on this order; for
        // example, slot 6 is the title and slot 5 is the type text.
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.like_off, 2);
        viewIds.put(R.id.like_on, 3);
        viewIds.put(R.id.progressBar, 4);
        viewIds.put(R.id.type, 5);
        viewIds.put(R.id.title, 6);
        viewIds.put(R.id.info, 7);
    }

    public long dirtyFlags = -1L;

    public DesignItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewIds));
    }

    private DesignItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 7 (info) comes
        // second and slot 0 (root) comes third.
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (VplateDesignInformationView) bindings[7], (LinearLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Called last, so every field and tag is already set when requestRebind() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
