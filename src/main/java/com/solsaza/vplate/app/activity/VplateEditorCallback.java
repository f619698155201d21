/*
 * Holds a final reference to the editor activity; VplateEditorRenderCallback casts its callback to
 * this type to reach that activity.
 */
package com.solsaza.vplate.app.activity;

public class VplateEditorCallback implements VplateEditorActivity.Callback {
    public final VplateEditorActivity activity;

    public VplateEditorCallback(VplateEditorActivity activity) {
        this.activity = activity;
    }

}
