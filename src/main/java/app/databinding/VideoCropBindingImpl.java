/*
 * Concrete binding for the video crop layout. The player and crop ids take indexes 1 and 2, and
 * mapBindings fills a three-slot array with the root relative layout at 0. The private constructor
 * passes the crop view and the player to the parent in reverse index order. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, marks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public class VideoCropBindingImpl extends VideoCropBinding  {

    /** Index of each view with an id in the mapped bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vplate_id_video_player, 1);
        sViewsWithIds.put(R.id.vplate_id_video_crop_view, 2);
    }

    public VideoCropBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private VideoCropBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The crop view at index 2 comes first, because the parent declares it before the player.
        super(bindingComponent, view, 0, (CropImageView) bindings[2],
                (VplateVideoPlayerExplayer2View) bindings[1]);
        ((RelativeLayout) bindings[0])
            .setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed field changes can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
