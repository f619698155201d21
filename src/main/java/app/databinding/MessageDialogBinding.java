/*
 * Abstract base that keeps eight dialog views handed over by a subclass constructor, after
 * forwarding the binding component, root and index to ViewDataBinding. The views are a button row,
 * a divider, two icons, two text views and two RelativeLayouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBinding extends ViewDataBinding {
    public final LinearLayout buttonsLayout;
    /**
     * Typed as a plain View, so a subclass may pass any view type for the divider.
     */
    public final View line;
    public final ImageView doneIcon;
    public final ImageView infoIcon;
    public final TextView cancelButton;
    public final RelativeLayout defaultButton;
    public final TextView okButton;
    public final RelativeLayout resizeButton;

    public MessageDialogBinding(Object bindingComponent, View rooor, int index,
        LinearLayout buttonsLayout,
        View line,
        ImageView doneIcon,
        ImageView infoIcon,
        TextView cancelButton,
        RelativeLayout defaultButton,
        TextView okButton,
        RelativeLayout resizeButton) {
        super(bindingComponent, rooor, index);
        this.buttonsLayout = buttonsLayout;
        this.line = line;
        this.doneIcon = doneIcon;
        this.infoIcon = infoIcon;
        this.cancelButton = cancelButton;
        this.defaultButton = defaultButton;
        this.okButton = okButton;
        this.resizeButton = resizeButton;
    }

}
