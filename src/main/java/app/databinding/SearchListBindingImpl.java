/*
 * Binds a LinearLayout-rooted layout with a custom search bar, a custom no-list view and a
 * RecyclerView. mapBindings fills four slots, and the private constructor passes them to the
 * parent as search bar, RecyclerView, no-list view, then clears the root's tag, registers this
 * binding and calls invalidateAll. There are no variables or observable fields, so executeBindings
 * only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsaza.vplate.R;

public class SearchListBindingImpl extends SearchListBinding2 {

    /**
     * R.id.video_list is slot 3 but is passed second, as the RecyclerView, while
     * R.id.video_no_list in slot 2 is passed last.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchbar, 1);
        sViewsWithIds.put(R.id.video_no_list, 2);
        sViewsWithIds.put(R.id.video_list, 3);
    }

    public SearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solsaza.vplate.app.component.VplateEditorSearchbarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solsaza.vplate.app.component.VplateNoListNoButtonView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
