/*
 * Binds a bar whose root RelativeLayout holds a back ImageView and a next TextView: viewIdMap
 * gives back slot 1 and next slot 2, and mapBindings fills three slots. The private constructor
 * hands them to ImageTextBaseBinding as backButton and nextButton. The root's tag is cleared, and
 * the binding is registered on the root and marked dirty. executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class NextBackBinding extends ImageTextBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public NextBackBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private NextBackBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.back, 1);

        viewIdMap.put(R.id.next, 2);

    }

    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs this read with the writes in invalidateAll and executeBindings, which may
        // run on other threads.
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
