/*
 * Holds the back and reset image views and the change text view of one layout as final, non-null
 * fields. They are assigned once, right after ViewDataBinding is initialized with the binding
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView changeText;
    @NonNull
    public final android.widget.ImageView resetButton;

    public ChangeBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextView changeText
        , android.widget.ImageView resetButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.changeText = changeText;
        this.resetButton = resetButton;
    }
}
