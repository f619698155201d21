/*
 * Maps each of the three colour-row clicks to a tab index on the activity.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;
import com.solsaza.vplate.app.component.VplateColorChangeDialogLayoutView;

/**
 * A colour row of the colour screen's confirm dialog: shows that colour's picker.
 */
public class ColorPickCallback implements VplateColorChangeDialogLayoutView.ColorChangeListener {
    public final VplateEditorColorChangeActivity activity;

    public ColorPickCallback(VplateEditorColorChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMainColorClick() {
        // Tab 0 is main, 1 is sub and 2 is text, the same order as the changedColor slots in the
        // editor's update request.
        activity.selectColorTab(0);
    }

    @Override
    public void onSubColorClick() {
        activity.selectColorTab(1);
    }

    @Override
    public void onTextColorClick() {
        activity.selectColorTab(2);
    }
}
