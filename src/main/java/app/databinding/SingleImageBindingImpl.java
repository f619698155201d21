/*
 * Concrete SingleImageBinding for a layout whose root is itself the ImageView, so the root and the
 * bound view are the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class SingleImageBindingImpl extends SingleImageBinding {

    public long dirtyFlags = -1;

    public SingleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A one-slot array with no id map holds only the root at index 0. It is cast straight to
        // ImageView inside the super call, because Java allows no other statement before super.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
