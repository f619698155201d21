/*
 * Picks the tab to start on, then hands all three colours to ColorThumbCallback.open.
 */
package app.listener2;

import android.app.Dialog;

import com.solsaza.vplate.app.activity.VplateEditorActivity;

import app.dialog.DialogHelper;

/**
 * "Change" of the editor's colour dialog: opens the colour screen on the first colour the
 * template has.
 */
public class ColorChangeConfirmCallback implements DialogHelper.ConfirmCallback {
    public final VplateEditorActivity activity;
    public final String mainColor;
    public final String subColor;
    public final String textColor;

    public ColorChangeConfirmCallback(VplateEditorActivity activity, String mainColor, String subColor, String textColor) {
        this.activity = activity;
        this.mainColor = mainColor;
        this.subColor = subColor;
        this.textColor = textColor;
    }

    @Override
    public void onConfirmed(Dialog dialog) {
        // The first non-null colour among main, sub and text picks the tab, and all three null
        // still gives the text tab. For example, main null and sub "FF0000" open EditorColorSub.
        String tab = mainColor != null ? "EditorColorMain" : subColor != null ? "EditorColorSub" : "EditorColorText";
        ColorThumbCallback.open(activity, mainColor, subColor, textColor, tab);
    }
}
