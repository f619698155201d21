/*
 * Back-pressed listener for the source view that holds a reference to the editor fragment and
 * declares no methods of its own.
 */
package app.editor;

import com.solsaza.vplate.app.component.VplateEditorSourceView;

public class SourceViewBackPressedListener implements VplateEditorSourceView.BackPressedListener {
    public final SourceEditorFragment fragment;

    public SourceViewBackPressedListener(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }
}
