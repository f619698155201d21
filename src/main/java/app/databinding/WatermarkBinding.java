/*
 * Binds a LinearLayout root holding twelve mapped views and passes them to WatermarkBindingBase.
 * The views are an EditText, a TextView, two LinearLayouts and eight ImageViews, with ids for a
 * brand field, on and off logo checkbox pairs and a logo image area. mapBindings fills thirteen
 * slots, and the private constructor casts and reorders them, registers the binding on the root
 * and requests a rebind. The bind step only resets the dirty flag, so the views keep whatever
 * state the layout and other code give them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class WatermarkBinding extends WatermarkBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.watermark_brand, 1);
        viewIndexes.put(R.id.watermark_logo_yes_checkbox_off, 2);
        viewIndexes.put(R.id.watermark_logo_yes_checkbox_on, 3);
        viewIndexes.put(R.id.watermark_logo_image_layout_open, 4);
        viewIndexes.put(R.id.watermark_logo_image_layout_close, 5);
        viewIndexes.put(R.id.watermark_logo_image_layout, 6);
        viewIndexes.put(R.id.watermark_logo_image_empty, 7);
        viewIndexes.put(R.id.resourceTypeImg2, 8);
        viewIndexes.put(R.id.txtDesc1, 9);
        viewIndexes.put(R.id.watermark_logo_image_input, 10);
        viewIndexes.put(R.id.watermark_logo_no_checkbox_off, 11);
        viewIndexes.put(R.id.watermark_logo_no_checkbox_on, 12);
    }

    public long dirtyFlags = -1L;

    public WatermarkBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots are needed: the root at 0 and the twelve ids above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIndexes));
    }

    private WatermarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order: slots 8 and 9 lead, then 1, 7,
        // 10, 6, 5, 4, 11, 12, 2, 3.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (TextView) bindings[9], (EditText) bindings[1], (LinearLayout) bindings[7], (ImageView) bindings[10], (LinearLayout) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[2], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write is taken under the lock, so a bind running on another thread cannot
            // interleave with it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
