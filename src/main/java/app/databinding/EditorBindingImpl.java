/*
 * Binds the editor layout, whose RelativeLayout root contains eight mapped child views. These are
 * the perfection view, the start-render layout, both navigators, and a progress overlay made of a
 * loading bar, processing text and progress text. Construction runs mapBindings with the static id
 * table, casts each slot into the base constructor, clears the root's tag and stores this binding
 * on the root. After that, dirtyFlags under the object's lock is the only state; invalidateAll()
 * sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateEditorPerfectionView;
import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;
import com.solsaza.vplate.app.component.VplateEditorSourceNavigatorView;

public class EditorBindingImpl extends EditorBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.perfection, 1);
        viewIds.put(R.id.startRender, 2);
        viewIds.put(R.id.vplate_id_scene_navigator, 3);
        viewIds.put(R.id.vplate_id_source_navigator, 4);
        viewIds.put(R.id.progress_bar_layout, 5);
        viewIds.put(R.id.progress_loading, 6);
        viewIds.put(R.id.progress_processing, 7);
        viewIds.put(R.id.progress_text, 8);
    }

    public long dirtyFlags = -1L;

    public EditorBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Array length 9 is slot 0 for the root plus slots 1 to 8 from the id table.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, viewIds));
    }

    private EditorBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 6, the loading bar, is cast to ProgressBar here, so a layout that gives
        // progress_loading another view type fails at construction.
        super(_bindingComponent, _root, 0, (VplateEditorPerfectionView) bindings[1], (RelativeLayout) bindings[5], (ProgressBar) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[2], (VplateEditorSceneNavigatorView) bindings[3], (VplateEditorSourceNavigatorView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set, so requestRebind() sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }
}
