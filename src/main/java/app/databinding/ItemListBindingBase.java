/*
 * Abstract data binding base that keeps a LinearLayout for items and a title TextView. The
 * constructor stores both once ViewDataBinding's constructor has taken the component, root and
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListBindingBase extends ViewDataBinding {

    public final LinearLayout itemsLayout;

    public final TextView titleText;

    public ItemListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemsLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsLayout = itemsLayout;
        this.titleText = titleText;
    }

}
