/*
 * Binds a submenu bar: a RelativeLayout root holding a back image, a LinearLayout with the id
 * submenu, and three images with the ids submenu_color, submenu_bgm and submenu_preview. These are
 * mapped into six slots and passed to the parent binding class. The constructor stores this
 * binding on the root and requests the first rebind. After that, the methods only set, check or
 * clear the synchronized mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class SubmenuBinding extends ImageLinearBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.submenu, 2);
        sViewsWithIds.put(R.id.submenu_color, 3);
        sViewsWithIds.put(R.id.submenu_bgm, 4);
        sViewsWithIds.put(R.id.submenu_preview, 5);
    }

    public SubmenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SubmenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images are passed as slots 4, 3, 5, so bgm comes before color. All four image
        // arguments are ImageView, so a wrong index here would not fail any cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
