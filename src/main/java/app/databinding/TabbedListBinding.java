/*
 * Abstract base for a two-pane tabbed list, filled in by a subclass constructor after the first
 * three arguments go to ViewDataBinding. Each pane contributes a RelativeLayout, a
 * VplateNoListView and a RecyclerView, and a TabLayout is kept alongside them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.component.VplateNoListView;

public abstract class TabbedListBinding extends ViewDataBinding {
    /**
     * tab0 fields belong to the first pane and tab1 fields to the second. DualTabBinding fills
     * them from slots 2 to 4 and 5 to 7, and the tabs from slot 1.
     */
    public final RelativeLayout tab0Layout;
    public final VplateNoListView tab0NoList;
    public final RecyclerView tab0RecyclerView;
    public final RelativeLayout tab1Layout;
    public final VplateNoListView tab1NoList;
    public final RecyclerView tab1RecyclerView;
    public final TabLayout tabs;

    public TabbedListBinding(Object bindingComponent, View rooor, int index,
        RelativeLayout tab0Layout,
        VplateNoListView tab0NoList,
        RecyclerView tab0RecyclerView,
        RelativeLayout tab1Layout,
        VplateNoListView tab1NoList,
        RecyclerView tab1RecyclerView,
        TabLayout tabs) {
        super(bindingComponent, rooor, index);
        this.tab0Layout = tab0Layout;
        this.tab0NoList = tab0NoList;
        this.tab0RecyclerView = tab0RecyclerView;
        this.tab1Layout = tab1Layout;
        this.tab1NoList = tab1NoList;
        this.tab1RecyclerView = tab1RecyclerView;
        this.tabs = tabs;
    }

}
