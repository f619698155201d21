/*
 * Binds the empty-list placeholder: viewIdMap gives no_list_image, no_list_main and no_list_sub
 * slots 1 to 3. mapBindings therefore returns a four-slot array with the root LinearLayout at 0,
 * and the slots pass to NoListBaseBinding in the same order. The constructor then clears the
 * root's tag, registers itself on the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class NoListBinding2 extends NoListBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public NoListBinding2(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private NoListBinding2(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.no_list_image, 1);

        viewIdMap.put(R.id.no_list_main, 2);

        viewIdMap.put(R.id.no_list_sub, 3);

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
        // Nothing is bound, so running the bindings only marks them clean; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
