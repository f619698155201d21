/*
 * Binds the counter layout declared by CountBaseBinding: viewIdMap assigns each of six view ids a
 * slot, mapBindings fills a seven-slot array from the root, and the private constructor casts
 * those slots into the base's fields. After clearing the root's tag and registering itself on the
 * root, it calls invalidateAll. No variables or observable fields exist here, so executeBindings
 * only resets dirtyFlags, setVariable stores nothing and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class CountBinding extends CountBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public CountBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private CountBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Slot order differs from parameter order: count_image is mapped to 4, so bindings[4]
        // becomes countImage, while layout_video at slot 1 is passed last as layoutVideo.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.layout_video, 1);

        viewIdMap.put(R.id.count_video, 2);

        viewIdMap.put(R.id.layout_image, 3);

        viewIdMap.put(R.id.count_image, 4);

        viewIdMap.put(R.id.layout_text, 5);

        viewIdMap.put(R.id.count_text, 6);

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
