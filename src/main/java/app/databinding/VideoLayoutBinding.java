/*
 * Binds a layout with a RelativeLayout root, a ScalableLayout, a VideoView and a LinearLayout, and
 * passes the three mapped views to VideoLayoutBindingBase. The constructor builds a four-slot
 * array with mapBindings, casts it, tags the root with this binding and requests a rebind. That
 * rebind's bind step only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ssomai.android.scalablelayout.ScalableLayout;
import com.solsaza.vplate.R;

public class VideoLayoutBinding extends VideoLayoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.SL_video, 1);
        viewIndexes.put(R.id.vplate_id_video_player, 2);
        viewIndexes.put(R.id.vplate_id_video_player_progress, 3);
    }

    public long dirtyFlags = -1L;

    public VideoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    private VideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the view type, so a layout whose slot 2 is not a VideoView fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0, (ScalableLayout) bindings[1], (VideoView) bindings[2], (LinearLayout) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1, both after construction and on later calls, makes hasPendingBindings true
            // until executeBindings sets the flag to 0.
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
