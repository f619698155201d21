/*
 * Binds the my-page layout. mapBindings fills six slots from viewIdMap, and the constructor hands
 * the five id-mapped views to the base class in its parameter order. It tags the root with this
 * binding and marks it dirty. The only state is dirtyFlags, which invalidateAll() sets to 0x1,
 * executeBindings() clears, and hasPendingBindings() tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

/**
 * Data binding class for my page
 *
 */

public class MyPageBinding extends MyPageBaseBinding {

    /**
     * Slots: email 1, phone 2, name edit 3, logout 4, withdraw 5; the ScrollView root is slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.mypage_email, 1);
        viewIdMap.put(R.id.mypage_phone_number, 2);
        viewIdMap.put(R.id.mypage_name_edit, 3);
        viewIdMap.put(R.id.mypage_logout, 4);
        viewIdMap.put(R.id.mypage_withdraw, 5);
    }
    public long dirtyFlags = -1;

    /**
     * 6 slots, one more than the highest mapped index.
     */
    public MyPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // receives the views mapped from the layout
    private MyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is email, logout, name, phone, withdraw, hence slots 1, 4, 3, 2, 5.
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (LinearLayout) bindings[4], (EditText) bindings[3],
                (TextView) bindings[2], (LinearLayout) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only clears the flag and writes nothing to the views, so the base fields keep whatever
     * callers set on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 before requestRebind(); this is the constructor's last call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
