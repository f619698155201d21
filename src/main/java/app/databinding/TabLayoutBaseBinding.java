package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data binding class for a tab layout and its container.
 *
 * tabLayout is a layout where the user can click a certain tab.
 */

public abstract class TabLayoutBaseBinding extends ViewDataBinding {

    // tabLayout where the user can click a certain tab
    public final TabLayout tabLayout;

    /**
     * Container that goes with the tab layout.
     */
    public final LinearLayout container;

    // Constructor
    public TabLayoutBaseBinding(Object bindingComponent, View root, int id,
                                LinearLayout container,
                                TabLayout tabLayout) {
        // The constructor takes container before tabLayout, the reverse of the field order.
        super(bindingComponent, root, id);
        this.container = container;
        this.tabLayout = tabLayout;
    }

}
