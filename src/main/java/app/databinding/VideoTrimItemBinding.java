/*
 * Binds an item layout with a RelativeLayout root, an ImageView and a ProgressBar, which
 * VideoTrimItemBindingBase receives as thumbnailImage and progressBar. The public constructor maps
 * three slots. The private one casts them, clears the root tag and stores this binding on the
 * root, so DataBindingUtil can look it up from that view. The rebind cycle only toggles the dirty
 * flag.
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

public class VideoTrimItemBinding extends VideoTrimItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.vplate_video_trim_item_image, 1);
        viewIndexes.put(R.id.progressBar, 2);
    }

    public long dirtyFlags = -1L;

    public VideoTrimItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    private VideoTrimItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ProgressBar in slot 2 comes before the ImageView in slot 1 to match the base
        // constructor's order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (ImageView) bindings[1]);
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
            // Returns true from construction until executeBindings runs, because the constructor
            // ends with invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
