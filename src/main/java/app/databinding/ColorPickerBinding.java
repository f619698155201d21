/*
 * Binds a layout by mapping its tree into a twelve-slot array, where slot 0 is the root
 * LinearLayout and slots 1 to 11 hold the views listed in sViewsWithIds, and passes them to
 * ColorPickerBase. No variables or observable fields are bound, so setVariable and onFieldChange
 * always return false. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class ColorPickerBinding extends ColorPickerBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot. The constructor's casts depend on these slot numbers, so
        // changing one here also means changing the matching bindings index below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.changed_title, 2);
        sViewsWithIds.put(R.id.color_main_color_layout, 3);
        sViewsWithIds.put(R.id.color_main_color, 4);
        sViewsWithIds.put(R.id.color_main_color_text, 5);
        sViewsWithIds.put(R.id.color_sub_color_layout, 6);
        sViewsWithIds.put(R.id.color_sub_color, 7);
        sViewsWithIds.put(R.id.color_sub_color_text, 8);
        sViewsWithIds.put(R.id.color_text_color_layout, 9);
        sViewsWithIds.put(R.id.color_text_color, 10);
        sViewsWithIds.put(R.id.color_text_color_text, 11);
    }

    public ColorPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 12 is one more than the highest slot used (11), because slot 0 is taken by
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 2 (changed_title) goes first, and slot 1 (title) goes last as titleLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
