/*
 * Abstract binding for a layout with two message TextViews, stored as the final fields
 * firstMessageText and secondMessageText in the order the constructor receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding extends ViewDataBinding {

    public final TextView firstMessageText;

    public final TextView secondMessageText;

    public MessageTextBinding(Object bindingComponent, View view, int localFieldCount, TextView firstMessageText, TextView secondMessageText) {
        super(bindingComponent, view, localFieldCount);
        this.firstMessageText = firstMessageText;
        this.secondMessageText = secondMessageText;
    }
}
