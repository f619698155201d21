/*
 * Abstract binding for the empty-list layout, holding its button, main message and sub message
 * text views, which a concrete subclass maps from the view tree and passes in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoListBinding extends ViewDataBinding {

    /** Button of the view.*/
    public final TextView noListButton;

    /** Main message.*/
    public final TextView noListMain;

    /** Sub message.*/
    public final TextView noListSub;

    public NoListBinding(Object bindingComponent, View root, int localFieldCount, TextView noListButton, TextView noListMain,
                            TextView noListSub) {
        super(bindingComponent, root, localFieldCount);

        this.noListButton = noListButton;
        this.noListMain = noListMain;
        this.noListSub = noListSub;
    }
}
