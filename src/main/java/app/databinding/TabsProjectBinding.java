package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.component.VplateNoListView;

/**
 * Holds the views of three project tabs. Each tab has a container, a list and two empty-state
 * views, and the fields share the tab0, tab1 and tab2 prefixes.
 */
public abstract class TabsProjectBinding extends ViewDataBinding {

    /** Container layout of tab 0.*/
    public final FrameLayout tab0Layout;

    /** Project list of tab 0.*/
    public final RecyclerView tab0ProjectList;

    /** View of tab 0 shown when sign-in is needed.*/
    public final VplateNoListView tab0ProjectNeedLogin;

    /** View of tab 0 shown when there are no projects.*/
    public final VplateNoListView tab0ProjectNoList;

    /** Container layout of tab 1.*/
    public final FrameLayout tab1Layout;

    /** Project list of tab 1.*/
    public final RecyclerView tab1ProjectList;

    /** View of tab 1 shown when sign-in is needed.*/
    public final VplateNoListView tab1ProjectNeedLogin;

    /** View of tab 1 shown when there are no projects.*/
    public final VplateNoListView tab1ProjectNoList;

    /** Container layout of tab 2.*/
    public final FrameLayout tab2Layout;

    /** Project list of tab 2.*/
    public final RecyclerView tab2ProjectList;

    /** View of tab 2 shown when sign-in is needed.*/
    public final VplateNoListView tab2ProjectNeedLogin;

    /** View of tab 2 shown when there are no projects.*/
    public final VplateNoListView tab2ProjectNoList;

    /** Indicator of current selected tab.*/
    public final TabLayout tabs;

    /**
     * Arguments come grouped by tab in the order container, list, need-login view, no-list view,
     * with the tab indicator last. Several arguments share a type, so a swapped order still
     * compiles but puts the wrong view behind a field.
     */
    public TabsProjectBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout tab0Layout, RecyclerView tab0ProjectList,
                                 VplateNoListView tab0ProjectNeedLogin, VplateNoListView tab0ProjectNoList,
                                 FrameLayout tab1Layout, RecyclerView tab1ProjectList,
                                 VplateNoListView tab1ProjectNeedLogin, VplateNoListView tab1ProjectNoList,
                                 FrameLayout tab2Layout, RecyclerView tab2ProjectList,
                                 VplateNoListView tab2ProjectNeedLogin, VplateNoListView tab2ProjectNoList,
                                 TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);

        this.tab0Layout = tab0Layout;
        this.tab0ProjectList = tab0ProjectList;
        this.tab0ProjectNeedLogin = tab0ProjectNeedLogin;
        this.tab0ProjectNoList = tab0ProjectNoList;
        this.tab1Layout = tab1Layout;
        this.tab1ProjectList = tab1ProjectList;
        this.tab1ProjectNeedLogin = tab1ProjectNeedLogin;
        this.tab1ProjectNoList = tab1ProjectNoList;
        this.tab2Layout = tab2Layout;
        this.tab2ProjectList = tab2ProjectList;
        this.tab2ProjectNeedLogin = tab2ProjectNeedLogin;
        this.tab2ProjectNoList = tab2ProjectNoList;
        this.tabs = tabs;
    }
}
