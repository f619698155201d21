/*
 * Wraps the editor activity as its UpdateCallback, keeping only a final reference to that
 * activity.
 */
package com.solsaza.vplate.app.activity;

public class VplateEditorListener implements VplateEditorActivity.UpdateCallback {
    public final VplateEditorActivity activity;

    public VplateEditorListener(VplateEditorActivity activity) {
        this.activity = activity;
    }

}
