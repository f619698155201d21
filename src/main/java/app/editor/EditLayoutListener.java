/*
 * One-shot layout listener for the fragment's edit layout. Once the layout has been laid out, it
 * registers that view as the edit tutorial's second anchor and asks the tutorial to show itself if
 * needed.
 */
package app.editor;

import android.view.View;
import android.view.ViewTreeObserver;

import app.tutorial.EditTutorial;

public class EditLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SourceEditorFragment fragment;

    public EditLayoutListener(SourceEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        EditTutorial tutorial = EditTutorial.getInstance(fragment.activity);
        View linearLayout = fragment.binding.sourceView.getEditLayout();
        // An anchor that is already set is kept, and the tutorial is not asked again.
        if (tutorial.secondAnchor == null) {
            tutorial.secondAnchor = linearLayout;
            tutorial.showTutorialIfNeeded();
        }
        // Removed on its first call whether or not the anchor was set, so later layout passes
        // never run it again.
        fragment.binding.sourceView.getEditLayout().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
