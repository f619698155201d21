/*
 * Exposes the bottom navigation view and the relative layout of one layout as final, non-null
 * fields. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then assigns the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;

    public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView navigation
        , android.widget.RelativeLayout mainLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.mainLayout = mainLayout;
    }
}
