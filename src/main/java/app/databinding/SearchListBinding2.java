/*
 * Abstract base that keeps a VplateEditorSearchbarView, a RecyclerView and a
 * VplateNoListNoButtonView supplied by a subclass. Its constructor first passes the binding
 * component, root view and index to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.app.component.VplateEditorSearchbarView;
import com.solsaza.vplate.app.component.VplateNoListNoButtonView;

public abstract class SearchListBinding2 extends ViewDataBinding {
    public final VplateEditorSearchbarView searchBar;
    public final RecyclerView recyclerView;
    public final VplateNoListNoButtonView noList;

    public SearchListBinding2(Object bindingComponent, View rooor, int index,
        VplateEditorSearchbarView searchBar,
        RecyclerView recyclerView,
        VplateNoListNoButtonView noList) {
        super(bindingComponent, rooor, index);
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.noList = noList;
    }

}
