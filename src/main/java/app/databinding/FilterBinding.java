/*
 * Abstract binding for the filter screen that exposes two VplateFilterFilterLayoutView fields,
 * genre and mood, and one selected-filter view; the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateFilterFilterLayoutView;
import com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView;

public abstract class FilterBinding extends ViewDataBinding {

    /**
     * filterGenre and filterMood share one type, so swapping the constructor arguments would
     * compile but bind the wrong views.
     */
    public final VplateFilterFilterLayoutView filterGenre;

    public final VplateFilterFilterLayoutView filterMood;

    public final VplateFilterSelectedFilterLayoutView selectedFilterLayout;

    public FilterBinding(Object bindingComponent, View view, int localFieldCount, VplateFilterFilterLayoutView filterGenre, VplateFilterFilterLayoutView filterMood, VplateFilterSelectedFilterLayoutView selectedFilterLayout) {
        super(bindingComponent, view, localFieldCount);
        this.filterGenre = filterGenre;
        this.filterMood = filterMood;
        this.selectedFilterLayout = selectedFilterLayout;
    }
}
