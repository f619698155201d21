/*
 * Binds an editing layout with a RelativeLayout root and seventeen mapped views, all passed to the
 * SourceEditBinding superclass. They include layouts with ids such as resourceFill, resourceEmpty,
 * layoutEdit and previewLayout, four type images, an edit-text view, an underline View and several
 * TextViews. mapBindings returns eighteen slots, which the private constructor casts and reorders
 * before tagging the root with this binding. invalidateAll sets a single dirty bit and
 * executeBindings clears it, so the binding itself updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateEditorSourceEditTextView;

public class ResourceEditBinding extends SourceEditBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.editLayout, 1);
        viewIndexes.put(R.id.resourceFill, 2);
        viewIndexes.put(R.id.imgEdit, 3);
        viewIndexes.put(R.id.resourceTypeImg1, 4);
        viewIndexes.put(R.id.resourceEmpty, 5);
        viewIndexes.put(R.id.resourceTypeImg2, 6);
        viewIndexes.put(R.id.txtDesc1, 7);
        viewIndexes.put(R.id.textResource, 8);
        viewIndexes.put(R.id.resourceTypeImg3, 9);
        viewIndexes.put(R.id.layoutEdit, 10);
        viewIndexes.put(R.id.editText, 11);
        viewIndexes.put(R.id.underLine, 12);
        viewIndexes.put(R.id.txtWarning, 13);
        viewIndexes.put(R.id.txtRange, 14);
        viewIndexes.put(R.id.previewLayout, 15);
        viewIndexes.put(R.id.resourceTypeImg4, 16);
        // Slots 1 to 17 follow this put order after the root at slot 0. A new id needs the next
        // index and a larger count in the mapBindings call.
        viewIndexes.put(R.id.txtDesc2, 17);
    }

    public long dirtyFlags = -1L;

    public ResourceEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIndexes));
    }

    private ResourceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the fourth argument and is also cast and cleared on the
        // next line. The underline in slot 12 is typed only as View.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (VplateEditorSourceEditTextView) bindings[11], (ImageView) bindings[3], (RelativeLayout) bindings[0], (LinearLayout) bindings[10], (LinearLayout) bindings[15], (LinearLayout) bindings[5], (RelativeLayout) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[16], (LinearLayout) bindings[8], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[13], (View) bindings[12]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit this binding sets, and any non-zero value counts as
            // pending.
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
