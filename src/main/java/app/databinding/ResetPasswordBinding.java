/*
 * Binds a screen whose root RelativeLayout holds back and reset ImageViews and a change TextView:
 * viewIdMap gives them slots 1, 2 and 3, and mapBindings fills a four-slot array. The constructor
 * clears the root's tag, registers the binding on the root and calls invalidateAll.
 * executeBindings only clears dirtyFlags.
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

public class ResetPasswordBinding extends IconTextBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public ResetPasswordBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ResetPasswordBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Slots are passed as 1, 3, 2, so the change TextView goes in the second position and the
        // reset ImageView in the third.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.back, 1);

        viewIdMap.put(R.id.reset, 2);

        viewIdMap.put(R.id.change, 3);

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
