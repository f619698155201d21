/*
 * Concrete VideoTrimBinding2 for a LinearLayout root. mapBindings places the trim layout, start
 * time, message time, end time and trim list at the slots that viewIdMap assigns. The private
 * constructor passes them to VideoTrimBinding2 in that class's parameter order. No data is bound,
 * so dirtyFlags only records whether a rebind is pending after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

public class VideoTrimBindingImpl2 extends VideoTrimBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.vplate_video_trim_layout, 1);
        viewIdMap.put(R.id.vplate_video_trim_start_time, 2);
        viewIdMap.put(R.id.vplate_video_trim_msg_time, 3);
        viewIdMap.put(R.id.vplate_video_trim_end_time, 4);
        viewIdMap.put(R.id.vplate_video_trim_list, 5);
    }

    public long dirtyFlags = -1;

    public VideoTrimBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private VideoTrimBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: slot 4 (the end time) comes first, and slot 2
        // (the start time) comes last.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs once after
        // construction.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
