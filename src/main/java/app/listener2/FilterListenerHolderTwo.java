/*
 * Small design adapter listener that holds a reference to the home fragment and declares no
 * methods of its own.
 */
package app.listener2;

import design.list.SmallDesignAdapter;

public class FilterListenerHolderTwo implements SmallDesignAdapter.SmallDesignAdapterListener {
    public final HomeFragment activity;

    public FilterListenerHolderTwo(HomeFragment activity) {
        this.activity = activity;
    }

    
}
