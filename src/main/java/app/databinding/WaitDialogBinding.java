/*
 * Holds the cancel and message text views of a wait dialog layout as final, non-null fields,
 * assigned after ViewDataBinding receives the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WaitDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView messageText;

    public WaitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , android.widget.TextView messageText
        , android.widget.ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
}
