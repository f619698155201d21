/*
 * Holds a final reference to the editor activity and acts as the listener a
 * VplateEditorSourceNavigatorView reports to; it keeps no other state.
 */
package com.solsaza.vplate.app.activity;

import com.solsaza.vplate.app.component.VplateEditorSourceNavigatorView;

public class VplateEditorSourceNavigatorListener implements VplateEditorSourceNavigatorView.SourceNavigatorListener {
    public final VplateEditorActivity activity;

    public VplateEditorSourceNavigatorListener(VplateEditorActivity activity) {
        this.activity = activity;
    }

}
