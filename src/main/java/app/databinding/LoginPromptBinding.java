/*
 * Binds a login prompt whose root LinearLayout holds one VplateButtonView: viewIdMap gives
 * goto_login slot 1, mapBindings fills a two-slot array, and that slot is passed to
 * ButtonBindingBase. The constructor clears the root's tag, records the binding on the root under
 * R.id.dataBinding and calls invalidateAll. executeBindings just clears dirtyFlags, since no
 * values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;

public class LoginPromptBinding extends ButtonBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public LoginPromptBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LoginPromptBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (VplateButtonView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Stores the binding on the root view so it can later be fetched from that view with the
        // same tag key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.goto_login, 1);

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

}
