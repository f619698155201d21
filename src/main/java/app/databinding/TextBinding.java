package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

/**
 * Data binding class for a layout made of a single TextView
 */

public class TextBinding extends ContentBindingBase {

    /**
     * All bits set; the constructor's call to invalidateAll() replaces this with 0x1.
     */
    public long dirtyFlags = -1;

    /**
     * One slot and no id map, so slot 0 is the only view mapped, and it becomes content.
     */
    public TextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((TextView) this.content).setTag(null); // TextView
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
