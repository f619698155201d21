/*
 * Binds a layout whose RelativeLayout root holds a play ImageView, a ProgressBar and a stop
 * ImageView, which fill the three fields of MiniPlayerBindingBase. mapBindings collects four slots
 * and the private constructor casts them in order. The binding then tags the root with itself and
 * requests a rebind that only zeroes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class MiniPlayerBinding extends MiniPlayerBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.mini_player_button_play, 1);
        viewIndexes.put(R.id.mini_player_button_progress, 2);
        viewIndexes.put(R.id.mini_player_button_stop, 3);
    }

    public long dirtyFlags = -1L;

    public MiniPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    private MiniPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches argument order: 1 is play, 2 is progress and 3 is stop.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[2], (ImageView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id and keeps nothing, so setting a variable never changes what the
        // views show.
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
