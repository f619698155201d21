/*
 * Binds a search screen whose root LinearLayout holds a custom search bar, a custom view with the
 * id image_no_list and a RecyclerView with the id image_list. These are mapped into four slots and
 * passed to the parent binding class. The constructor tags the root with this binding and requests
 * the first rebind. After that, the methods only set, test or clear the synchronized mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateEditorSearchbarView;
import com.solsaza.vplate.app.component.VplateNoListNoButtonView;

public class SearchListBinding extends RecyclerListBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchbar, 1);
        sViewsWithIds.put(R.id.image_no_list, 2);
        sViewsWithIds.put(R.id.image_list, 3);
    }

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 3, 2, 1, so the RecyclerView comes first and the search
        // bar comes last.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (VplateNoListNoButtonView) bindings[2]
            , (VplateEditorSearchbarView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initialisers, so mDirtyFlags goes from all ones to 0x1 here.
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
