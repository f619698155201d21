/*
 * Holds the name, value and count text views and the check box of one layout as final, non-null
 * fields. They are assigned in parameter order after ViewDataBinding is initialized. Three of them
 * are TextViews, so swapped arguments would still compile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView countText;

    public CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView valueText
        , android.widget.CheckBox checkBox
        , android.widget.TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.checkBox = checkBox;
        this.countText = countText;
    }
}
