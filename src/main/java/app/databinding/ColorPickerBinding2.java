/*
 * Binds a LinearLayout-rooted color picker layout to ColorPickerBase2. The layout holds image
 * views with ids before and after, a ColorPickerView, a hex EditText, a reset LinearLayout and ten
 * image views with the defult_color ids. The public constructor has mapBindings fill a 16-slot
 * array from viewIds. The private constructor casts each slot and hands the views over in the
 * superclass's parameter order. After that, only a dirty flag is tracked, and no view values are
 * set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

import top.defaults.colorpicker.ColorPickerView;

public class ColorPickerBinding2 extends ColorPickerBase2  {

    /**
     * Slots run from 1 to 15, with 0 left for the root, which is why mapBindings is asked for 16
     * slots. Adding an id here means raising that count.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.before, 1);
        viewIds.put(R.id.after, 2);
        viewIds.put(R.id.colorPicker, 3);
        viewIds.put(R.id.hexText, 4);
        viewIds.put(R.id.reset, 5);
        viewIds.put(R.id.defult_color_00, 6);
        viewIds.put(R.id.defult_color_01, 7);
        viewIds.put(R.id.defult_color_02, 8);
        viewIds.put(R.id.defult_color_03, 9);
        viewIds.put(R.id.defult_color_04, 10);
        viewIds.put(R.id.defult_color_10, 11);
        viewIds.put(R.id.defult_color_11, 12);
        viewIds.put(R.id.defult_color_12, 13);
        viewIds.put(R.id.defult_color_13, 14);
        viewIds.put(R.id.defult_color_14, 15);
    }

    /**
     * Nonzero means a rebind is pending. It is set to 1 by invalidateAll and back to 0 by
     * executeBindings.
     */
    public long dirtyFlags = -1;
    public ColorPickerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private ColorPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. after (slot 2) comes
        // before before (slot 1). The ten images in slots 6 to 15 come next, and the EditText and
        // reset layout from slots 4 and 5 come last.
        super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ColorPickerView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (EditText) bindings[4]
        , (LinearLayout) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pass runs.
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
            // After this, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
