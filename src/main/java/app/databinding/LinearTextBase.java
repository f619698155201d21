/*
 * Abstract binding base that keeps a LinearLayout and a TextView as non-null final fields. Both
 * are assigned in the constructor right after ViewDataBinding is initialised with the binding
 * component, root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView textView;

    public LinearTextBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

}
