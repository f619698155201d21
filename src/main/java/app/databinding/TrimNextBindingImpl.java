/*
 * Binds a RelativeLayout root holding a back ImageView and a trim_next TextView, passing both to
 * ImageTextBindingBase. mapBindings fills three slots: the root and the two mapped ids. The
 * constructor then tags the root with this binding and marks it dirty. No expressions are bound,
 * so executeBindings and hasPendingBindings only clear and read dirtyFlags.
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

public class TrimNextBindingImpl extends ImageTextBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.trim_next, 2);
    }

    public long dirtyFlags = -1;

    public TrimNextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TrimNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (back) must be an ImageView and slot 2 (trim_next) must be a TextView, or these
        // casts throw ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);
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
