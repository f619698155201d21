/*
 * Abstract data binding base for a tab layout. It keeps a TabLayout plus three groups, first,
 * second and third, each made of a FrameLayout container, a RecyclerView and a
 * VplateNoListNoButtonView, all stored once after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.component.VplateNoListNoButtonView;

public abstract class TabsBindingBase2 extends ViewDataBinding {

    public final FrameLayout firstContainer;

    public final RecyclerView firstList;

    /**
     * This class sets no visibility on any view, so callers decide whether the list or
     * firstEmptyView shows; the same holds for the other two groups.
     */
    public final VplateNoListNoButtonView firstEmptyView;

    public final FrameLayout secondContainer;

    public final RecyclerView secondList;

    public final VplateNoListNoButtonView secondEmptyView;

    public final FrameLayout thirdContainer;

    public final RecyclerView thirdList;

    public final VplateNoListNoButtonView thirdEmptyView;

    public final TabLayout tabLayout;

    /**
     * Parameters are grouped per tab, each as container, then list, then empty view, with the
     * TabLayout last.
     */
    public TabsBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout firstContainer, RecyclerView firstList, VplateNoListNoButtonView firstEmptyView, FrameLayout secondContainer, RecyclerView secondList, VplateNoListNoButtonView secondEmptyView, FrameLayout thirdContainer, RecyclerView thirdList, VplateNoListNoButtonView thirdEmptyView, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstContainer = firstContainer;
        this.firstList = firstList;
        this.firstEmptyView = firstEmptyView;
        this.secondContainer = secondContainer;
        this.secondList = secondList;
        this.secondEmptyView = secondEmptyView;
        this.thirdContainer = thirdContainer;
        this.thirdList = thirdList;
        this.thirdEmptyView = thirdEmptyView;
        this.tabLayout = tabLayout;
    }

}
