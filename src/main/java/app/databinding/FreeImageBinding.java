/*
 * Binds the free image card: viewIdMap places seven child views in slots 1 to 7 of an eight-slot
 * array from mapBindings, and slot 0 holds the CardView. The private constructor casts every slot
 * into FreeImageBaseBinding's parameters. The CardView, stored by the base as cardView, has its
 * tag cleared through that field before the binding registers on the root and calls invalidateAll.
 * No variables or observed fields exist, so executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class FreeImageBinding extends FreeImageBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public FreeImageBinding(final DataBindingComponent bindingComponent, View root) {
        // Eight slots: one for the CardView at index 0 and seven for the ids listed in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FreeImageBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[0]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]);


        // Reads the inherited field set by the super call; cardView and slot 0 are the same view.
        this.cardView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.free_image, 1);

        viewIdMap.put(R.id.free_image_progressBar, 2);

        viewIdMap.put(R.id.free_image_size, 3);

        viewIdMap.put(R.id.free_logo, 4);

        viewIdMap.put(R.id.free_logo_pexels, 5);

        viewIdMap.put(R.id.free_logo_pixabay, 6);

        viewIdMap.put(R.id.free_logo_unsplash, 7);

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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id; nothing is stored because executeBindings reads no
        // variables.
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
