/*
 * Binds a layout whose single mapped view is an ImageView: mapBindings, given one slot and no id
 * map, returns it in slot 0, which goes straight to ImageBindingBase2. The constructor then clears
 * that view's tag through the inherited image field, registers the binding on the root and calls
 * invalidateAll. executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class ImageOnlyBinding extends ImageBindingBase2  {

    public ImageOnlyBinding(final DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                ,(ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);


        this.image.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
