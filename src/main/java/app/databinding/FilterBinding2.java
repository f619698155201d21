/*
 * Exposes the filter layout view and the selected-filter layout view of one layout as final,
 * non-null fields. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding before assigning them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBinding2 extends ViewDataBinding {
    @NonNull
    public final com.solsaza.vplate.app.component.VplateFilterFilterLayoutView filterLayout;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView selectedFilterLayout;

    public FilterBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.solsaza.vplate.app.component.VplateFilterFilterLayoutView filterLayout
        , com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView selectedFilterLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.selectedFilterLayout = selectedFilterLayout;
    }
}
