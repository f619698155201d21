/*
 * Binds the start screen: viewIdMap gives the image id slot 1, BTN_start slot 2 and chkPush slot
 * 3, and mapBindings fills a four-slot array with the root ScrollView at 0. The private
 * constructor passes slots 2, 3 and 1 to StartButtonBaseBinding, then clears the root's tag,
 * registers on the root and calls invalidateAll. With a field count of zero and no variables,
 * executeBindings only resets dirtyFlags and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateButtonView;

public class StartButtonBinding extends StartButtonBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public StartButtonBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private StartButtonBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (VplateButtonView) bindings[2]
                , (CheckBox) bindings[3]
                , (LottieAnimationView) bindings[1]);

        ((ScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.image, 1);

        viewIdMap.put(R.id.BTN_start, 2);

        viewIdMap.put(R.id.chkPush, 3);

    }

    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Holds the monitor so the read is ordered with the writes from invalidateAll and
        // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id; the value is ignored because nothing here reads variables.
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
            dirtyFlags = 0;
        }
    }

}
