/*
 * Abstract binding base that stores two custom view references, a filter layout and a
 * selected-filter layout, as non-null final fields. The constructor sets them once, after
 * ViewDataBinding is initialised with the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBase extends ViewDataBinding {

    // views
    @NonNull
    public final com.solsaza.vplate.app.component.VplateFilterFilterLayoutView filterLayout;
    @NonNull
    public final com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView selectedFilterLayout;

    public FilterBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.solsaza.vplate.app.component.VplateFilterFilterLayoutView filterLayout
        , com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView selectedFilterLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.selectedFilterLayout = selectedFilterLayout;
    }

}
