/*
 * Design adapter listener that holds a reference to the home fragment and declares no methods of
 * its own.
 */
package app.listener2;

import design.list.DesignAdapter;

public class FilterListenerHolder implements DesignAdapter.DesignAdapterListener {
    public final HomeFragment activity;

    public FilterListenerHolder(HomeFragment activity) {
        this.activity = activity;
    }

    
}
