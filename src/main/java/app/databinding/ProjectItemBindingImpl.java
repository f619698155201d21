/*
 * Binds a project item layout whose root is a RelativeLayout with thirteen identified views.
 * mapBindings fills a fourteen-slot array, and the private constructor casts each slot to the
 * parent's parameter types, clears the root's tag through rootLayout, tags the passed root with
 * this binding and marks it dirty. There are no variables or observable fields, so executeBindings
 * only resets mDirtyFlags and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsaza.vplate.R;

public class ProjectItemBindingImpl extends ProjectItemBinding {

    /**
     * Slots follow the order of these puts, which differs from the parent's parameter order. For
     * example, R.id.progressBar is slot 5 but is passed first, and R.id.project_title is slot 6
     * but is passed last as titleText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.project_checkbox, 1);
        sViewsWithIds.put(R.id.project_checkbox_off, 2);
        sViewsWithIds.put(R.id.project_checkbox_on, 3);
        sViewsWithIds.put(R.id.project_thumb, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.project_title, 6);
        sViewsWithIds.put(R.id.project_normal_layout, 7);
        sViewsWithIds.put(R.id.project_status, 8);
        sViewsWithIds.put(R.id.project_progress, 9);
        sViewsWithIds.put(R.id.project_render_layout, 10);
        sViewsWithIds.put(R.id.project_progressbar_render, 11);
        sViewsWithIds.put(R.id.project_status_render, 12);
        sViewsWithIds.put(R.id.project_select_none, 13);
    }

    public ProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at index 0 plus the thirteen mapped ids at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout was filled from slot 0, the root view, so this clears the same tag that the
        // other bindings clear through a cast of bindings[0].
        this.rootLayout.setTag(null);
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
