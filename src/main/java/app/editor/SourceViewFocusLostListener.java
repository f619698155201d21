/*
 * Focus-lost listener for the source view that holds a reference to the editor fragment and
 * declares no methods of its own.
 */
package app.editor;

import com.solsaza.vplate.app.component.VplateEditorSourceView;

public class SourceViewFocusLostListener implements VplateEditorSourceView.FocusLostListener {
    public final SourceEditorFragment fragment;

    public SourceViewFocusLostListener(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }
}
