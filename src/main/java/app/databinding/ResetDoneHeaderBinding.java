/*
 * Binds a RelativeLayout-rooted header to ImageTextImageBase. The header holds image views with
 * ids back and reset and a TextView with id done. mapBindings produces a four-slot array. The
 * private constructor reorders the slots for the superclass, then clears the root's tag, stores
 * the binding on the root and marks it dirty. The remaining methods only set, test and clear that
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class ResetDoneHeaderBinding extends ImageTextImageBase {

    /**
     * back, reset and done take slots 1, 2 and 3, with 0 for the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.reset, 2);
        viewIds.put(R.id.done, 3);
    }

    public long dirtyFlags = -1;
    public ResetDoneHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ResetDoneHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image, text, image, so done (slot 3) is passed before reset (slot 2).
        // Swapping them would fail the casts.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
