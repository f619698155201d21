/*
 * Binds a RelativeLayout root holding a back ImageView and a btnSave TextView, and passes both to
 * ImageTextBinding2 as backImage and saveButton. mapBindings is asked for three slots: the root at
 * 0 plus one for each entry in viewIdMap. Nothing is bound to data, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test dirtyFlags.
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

public class BackSaveBindingImpl extends ImageTextBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.btnSave, 2);
    }

    public long dirtyFlags = -1;

    public BackSaveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private BackSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches viewIdMap, with index 1 for back and index 2 for btnSave; if the
        // layout uses other view types there, these casts throw ClassCastException.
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
