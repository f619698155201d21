/*
 * Keeps seven views as public final fields so callers reach them directly: for each of two tabs a
 * LinearLayout, a PageIndicatorView and a ViewPager, plus the TabLayout. The constructor assigns
 * them once, in argument order, after the ViewDataBinding super call. A subclass decides which
 * inflated views fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pageindicator.PageIndicatorView;

public abstract class TabsBindingBase extends ViewDataBinding {

    public final LinearLayout tab0Layout;
    public final PageIndicatorView tab0PageIndicator;
    public final ViewPager tab0ViewPager;
    public final LinearLayout tab1Layout;
    public final PageIndicatorView tab1PageIndicator;
    public final ViewPager tab1ViewPager;
    public final TabLayout tabs;

    public TabsBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout tab0Layout
        , PageIndicatorView tab0PageIndicator
        , ViewPager tab0ViewPager
        , LinearLayout tab1Layout
        , PageIndicatorView tab1PageIndicator
        , ViewPager tab1ViewPager
        , TabLayout tabs
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tab0Layout = tab0Layout;
        this.tab0PageIndicator = tab0PageIndicator;
        this.tab0ViewPager = tab0ViewPager;
        this.tab1Layout = tab1Layout;
        this.tab1PageIndicator = tab1PageIndicator;
        this.tab1ViewPager = tab1ViewPager;
        this.tabs = tabs;
    }

}
