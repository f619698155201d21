/*
 * Binds a layout whose root RelativeLayout holds one back ImageView, handed to ImageBaseBinding as
 * backButton. The public constructor gathers views with mapBindings and viewIdMap; the private one
 * casts the slots, clears the root's tag, registers the binding on the root and marks it dirty.
 * dirtyFlags is guarded by the instance lock; invalidateAll raises it, and executeBindings clears
 * it without writing any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class BackBinding2 extends ImageBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public BackBinding2(final DataBindingComponent bindingComponent, View root) {
        // Asks for two slots: slot 0 receives the root and slot 1 the view whose id viewIdMap maps
        // to 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private BackBinding2(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.back, 1);

    }

    public long dirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
