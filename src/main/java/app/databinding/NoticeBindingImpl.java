/*
 * Concrete binding for a notice item. Seven ids map to indexes 1 to 7, so mapBindings fills an
 * eight-slot array whose index 0 is the root linear layout. The private constructor passes the
 * entries to the parent in the parent's own order and registers this binding on the root view. A
 * dirty flag, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class NoticeBindingImpl extends NoticeBinding  {

    /** Index of each view with an id in the mapped bindings array. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.notice_header, 1);
        sViewsWithIds.put(R.id.notice_header_title, 2);
        sViewsWithIds.put(R.id.notice_header_date, 3);
        sViewsWithIds.put(R.id.notice_header_open, 4);
        sViewsWithIds.put(R.id.notice_header_close, 5);
        sViewsWithIds.put(R.id.notice_body, 6);
        sViewsWithIds.put(R.id.notice_body_desc, 7);
    }

    public NoticeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots are needed: the root plus the seven ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private NoticeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Entries go in the parent's order, with the body first from index 6 and the title last
        // from index 2; because several share a type, a wrong index still compiles.
        super(bindingComponent, view, 0, (LinearLayout) bindings[6]
        ,(TextView) bindings[7],(LinearLayout) bindings[1]
            ,(ImageView) bindings[5],(TextView) bindings[3]
            ,(ImageView) bindings[4],(TextView) bindings[2]);
        ((LinearLayout) bindings[0])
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
