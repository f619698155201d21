/*
 * Keeps the TextView given to the constructor as the public final messageText field, set once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBindingBase extends ViewDataBinding {

    public final TextView messageText;

    public MessageBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

}
