/*
 * Binds a keyword search bar: viewIdMap gives the EditText id slot 1 and the button ImageView id
 * slot 2, and mapBindings fills a three-slot array with the root LinearLayout in slot 0. The
 * private constructor passes slot 2, then slot 1, to EditTextBindingBase. After clearing the
 * root's tag it registers itself on the root and calls invalidateAll. executeBindings only resets
 * dirtyFlags because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class KeywordSearchBinding extends EditTextBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public KeywordSearchBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private KeywordSearchBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (EditText) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.editKeyword, 1);

        viewIdMap.put(R.id.btnKeyword, 2);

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
        // Called after the flag is set and outside the lock, so the scheduled rebind sees pending
        // work without this monitor being held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
