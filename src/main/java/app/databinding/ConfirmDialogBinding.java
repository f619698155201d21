/*
 * Binds a dialog layout rooted at a ConstraintLayout to the eight views MessageDialogBinding
 * keeps: two icons, a divider, a button row, two text views and two RelativeLayouts. mapBindings
 * collects them into a nine-slot array by id. The private constructor casts and reorders them for
 * the superclass, then tags the root and marks the binding dirty. Rebinding only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class ConfirmDialogBinding extends MessageDialogBinding  {

    /**
     * Ids map to slots 1 to 8, with slot 0 for the root, giving the nine slots passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.msg_icon_info, 1);
        viewIds.put(R.id.msg_icon_done, 2);
        viewIds.put(R.id.vplate_dialog_default, 3);
        viewIds.put(R.id.vplate_dialog_resize, 4);
        viewIds.put(R.id.line, 5);
        viewIds.put(R.id.btns, 6);
        viewIds.put(R.id.vplate_dialog_cancel, 7);
        viewIds.put(R.id.vplate_dialog_ok, 8);
    }

    public long dirtyFlags = -1;
    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. btns (slot 6) and line (slot 5) come
        // first, then the done icon (slot 2) before the info icon (slot 1). The line is cast only
        // to View, so it may be any view type.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (View) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[8]
        , (RelativeLayout) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. executeBindings then resets the flag to
        // 0.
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
