/*
 * Binds a layout whose RelativeLayout root is also kept as the container field, with a source view
 * and a progress bar beneath it. The constructor maps three slots and casts them into the
 * EditorSourceBindingBase fields. It then registers the binding on the root and schedules a rebind
 * that only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateEditorSourceView;

public class EditorSourceBinding extends EditorSourceBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.sourceView, 1);
        viewIndexes.put(R.id.progressBar, 2);
    }

    public long dirtyFlags = -1L;

    public EditorSourceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    private EditorSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the progress bar from
        // slot 2, the root from slot 0, then the source view from slot 1.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (RelativeLayout) bindings[0], (VplateEditorSourceView) bindings[1]);
        // container is the root itself, so this clears the root's tag through the field the super
        // call just assigned.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use, so a concurrent invalidateAll or
            // executeBindings is never half-seen.
            return dirtyFlags != 0;
        }
    }

    @Override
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
