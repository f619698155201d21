/*
 * Binds a LinearLayout-rooted item layout to ProductItemBinding. The layout holds an image, two
 * image views with ids like_off and like_on, a progress bar and a title. mapBindings builds a
 * six-slot array by id. The private constructor passes the root from slot 0 along with slots 1 to
 * 5, then clears the root's tag through the superclass field, stores the binding on the root and
 * marks it dirty. No values are bound, so rebinding only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class ProductCardBinding extends ProductItemBinding  {

    /**
     * Ids fill slots 1 to 5 in the order listed, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.like_off, 2);
        viewIds.put(R.id.like_on, 3);
        viewIds.put(R.id.progressBar, 4);
        viewIds.put(R.id.title, 5);
    }

    public long dirtyFlags = -1;
    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is passed too, so the superclass exposes it as
        // rootLayout. The root must therefore be a LinearLayout.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[5]
        );
        // Reads the root through rootLayout, which the superclass constructor has just set from
        // slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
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
