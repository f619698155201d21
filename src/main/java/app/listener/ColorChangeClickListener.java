/*
 * Sends clicks from the color change dialog layout to its ColorChangeListener, with one instance
 * per button told apart by mode. The listener is read from the layout at click time rather than at
 * construction, so a listener set after the click handlers are attached is still reached.
 */
package app.listener;

import android.view.View;

import com.solsaza.vplate.app.component.VplateColorChangeDialogLayoutView;

public final class ColorChangeClickListener implements View.OnClickListener {
    public final int mode;
    public final VplateColorChangeDialogLayoutView layout;

    /**
     * Mode is fixed for the life of the instance, and every value other than 0 and 1 behaves like
     * the text color button.
     */
    public ColorChangeClickListener(VplateColorChangeDialogLayoutView layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 reports a main color click, 1 a sub color click and any other mode a text color
        // click. With no listener set, the click is dropped.
        switch (this.mode) {
            case 0:
                VplateColorChangeDialogLayoutView.ColorChangeListener colorChangeListener = this.layout.listener;
                if (colorChangeListener != null) {
                    colorChangeListener.onMainColorClick();
                    return;
                }
                return;
            case 1:
                VplateColorChangeDialogLayoutView.ColorChangeListener colorChangeListener2 = this.layout.listener;
                if (colorChangeListener2 != null) {
                    colorChangeListener2.onSubColorClick();
                    return;
                }
                return;
            default:
                VplateColorChangeDialogLayoutView.ColorChangeListener colorChangeListener3 = this.layout.listener;
                if (colorChangeListener3 != null) {
                    colorChangeListener3.onTextColorClick();
                    return;
                }
                return;
        }
    }
}
