/*
 * Binds a sign-up prompt: a LinearLayout root with two message TextViews and two custom button
 * views, mapped into five slots and passed to the parent binding class. It tags the root with
 * itself and requests a first rebind. Its only state is a synchronized mDirtyFlags recording
 * whether a rebind is pending, since no expression is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;

public class SignUpBinding extends TwoButtonBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_msg00, 1);
        sViewsWithIds.put(R.id.txt_msg01, 2);
        sViewsWithIds.put(R.id.sign_up, 3);
        sViewsWithIds.put(R.id.login_email, 4);
    }

    public SignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come first, in slot order 4 then 3 (login_email before sign_up), followed by
        // the messages in slots 1 then 2. Both pairs share a type, so swapping indexes would
        // compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (VplateButtonView) bindings[4]
            , (VplateButtonView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
