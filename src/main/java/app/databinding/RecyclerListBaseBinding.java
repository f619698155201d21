package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.app.component.VplateEditorSearchbarView;
import com.solsaza.vplate.app.component.VplateNoListNoButtonView;

/**
 * Abstract class for binding recyclerview.
 */

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    /* For recyclerview. */
    public final RecyclerView recyclerView;

    /* this is to provide "no item" visuals when there is no item in the recyclerview */
    public final VplateNoListNoButtonView noListView;

    /* search bar to search the list */
    public final VplateEditorSearchbarView searchbarView;

    // Constructor
    public RecyclerListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   RecyclerView recyclerView,
                                   VplateNoListNoButtonView noListView,
                                   VplateEditorSearchbarView searchbarView) {
        // localFieldCount goes straight to ViewDataBinding; the three views are stored in
        // parameter order, and a null argument stays null.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.noListView = noListView;
        this.searchbarView = searchbarView;
    }

}
