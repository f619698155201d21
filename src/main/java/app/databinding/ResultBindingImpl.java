/*
 * Concrete ResultBinding for a LinearLayout root. mapBindings finds the video player, the content
 * scroll, the rendered section with its edit, confirm and terms views, and the confirm section
 * with its save and share buttons, placing each at the slot that viewIdMap gives it. The private
 * constructor casts the slots in ResultBinding's parameter order, then tags the root and calls
 * invalidateAll. With nothing bound to data, dirtyFlags is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public class ResultBindingImpl extends ResultBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.vplate_id_video_player, 1);
        viewIdMap.put(R.id.result_content, 2);
        viewIdMap.put(R.id.result_rendered, 3);
        viewIdMap.put(R.id.result_rendered_btn_edit, 4);
        viewIdMap.put(R.id.result_rendered_btn_confirm, 5);
        viewIdMap.put(R.id.result_rendered_terms, 6);
        viewIdMap.put(R.id.result_confirm, 7);
        viewIdMap.put(R.id.result_confirm_btn_save, 8);
        viewIdMap.put(R.id.result_confirm_btn_share, 9);
    }

    public long dirtyFlags = -1;

    public ResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine mapped ids at 1 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots. Slot 7 (result_confirm) comes
        // first as resultConfirmLayout, slot 5 becomes renderedConfirmButton before slot 4 becomes
        // renderedEditButton, and slot 1 (the video player) comes last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (VplateButtonView) bindings[8], (VplateButtonView) bindings[9], (ScrollView) bindings[2], (LinearLayout) bindings[3], (VplateButtonView) bindings[5], (VplateButtonView) bindings[4], (TextView) bindings[6], (VplateVideoPlayerExplayer2View) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
