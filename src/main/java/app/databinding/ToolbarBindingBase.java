/*
 * Abstract data binding base for a toolbar holding a back ImageView, a change TextView and a
 * filter ImageView. The constructor stores each once after ViewDataBinding's own constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final ImageView backButton;

    public final TextView changeText;

    public final ImageView filterButton;

    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView changeText, ImageView filterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.changeText = changeText;
        this.filterButton = filterButton;
    }
}
