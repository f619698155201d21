/*
 * Binds the like list layout: viewIdMap assigns like_need_login, like_no_list and like_list slots
 * 1 to 3, and mapBindings fills a four-slot array with the root RelativeLayout at 0. The private
 * constructor passes slot 3 first as likeList, then slots 1 and 2. The root's tag is cleared, the
 * binding is stored on the root and invalidateAll marks it dirty. executeBindings only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateNoListView;

public class LikeListBinding extends LikeListBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public LikeListBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LikeListBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (VplateNoListView) bindings[1]
                , (VplateNoListView) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.like_need_login, 1);

        viewIdMap.put(R.id.like_no_list, 2);

        viewIdMap.put(R.id.like_list, 3);

    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs;
     * among these methods only executeBindings sets it to zero.
     */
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

}
