/*
 * Abstract data binding base keeping a ListView plus title and sub TextViews, each stored once by
 * the constructor after ViewDataBinding's constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public final ListView listView;

    public final TextView subText;

    public final TextView titleText;

    /**
     * Arguments come in list, sub, title order, and subclasses must pass views in that order.
     */
    public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, TextView subText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.subText = subText;
        this.titleText = titleText;
    }
}
