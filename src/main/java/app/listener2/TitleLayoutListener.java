/*
 * Once the editor's title bar has been laid out, gives it to the shared tutorial as its fifth
 * anchor and asks the tutorial to show itself.
 */
package app.listener2;

import android.view.ViewTreeObserver;

import app.tutorial.EditTutorial;

import com.solsaza.vplate.app.activity.VplateEditorActivity;

/**
 * Once the editor's title bar is laid out, makes it the tutorial's last anchor.
 */
public class TitleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VplateEditorActivity activity;

    public TitleLayoutListener(VplateEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        EditTutorial tutorial = EditTutorial.getInstance(activity);
        // An anchor that is already set is kept, so the tutorial is asked to show only when this
        // call supplies the anchor.
        if (tutorial.fifthAnchor == null) {
            tutorial.fifthAnchor = activity.titleBinding.container;
            tutorial.showTutorialIfNeeded();
        }
        // Removing the listener after the first pass means later layouts do not run it again.
        activity.titleBinding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
