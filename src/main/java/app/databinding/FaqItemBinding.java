/*
 * Binds the FAQ row layout: viewIdMap gives the six child ids slots 1 to 6, mapBindings fills a
 * seven-slot array with slot 0 for the root LinearLayout, and the private constructor casts the
 * slots into FaqItemBaseBinding's fields. It then clears the root's tag, registers itself on the
 * root and calls invalidateAll. With no variables and a local field count of zero, executeBindings
 * only clears dirtyFlags, and setVariable and onFieldChange both return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class FaqItemBinding extends FaqItemBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();


    public FaqItemBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FaqItemBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Parameters are passed in a different order from the slots: faq_body sits in slot 5 yet
        // comes first, and faq_header_close in slot 4 comes before faq_header_open in slot 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {

        viewIdMap.put(R.id.faq_header, 1);

        viewIdMap.put(R.id.faq_header_title, 2);

        viewIdMap.put(R.id.faq_header_open, 3);

        viewIdMap.put(R.id.faq_header_close, 4);

        viewIdMap.put(R.id.faq_body, 5);

        viewIdMap.put(R.id.faq_body_desc, 6);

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
