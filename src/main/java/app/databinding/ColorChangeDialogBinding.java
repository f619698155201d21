/*
 * Abstract binding for the color change dialog layout, exposing its color thumb view, which a
 * concrete subclass finds in the view tree and passes to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateColorChangeDialogLayoutView;

public abstract class ColorChangeDialogBinding extends ViewDataBinding {

    /** Color thumb view of the dialog.*/
    public final VplateColorChangeDialogLayoutView colorThumb;

    public ColorChangeDialogBinding(Object bindingComponent, View root, int localFieldCount, VplateColorChangeDialogLayoutView colorThumb) {
        super(bindingComponent, root, localFieldCount);

        this.colorThumb = colorThumb;
    }
}
