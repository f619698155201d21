/*
 * One-shot layout listener that waits for the editor's progress bar to be laid out. It then gives
 * the bar to EditTutorial as its fourth anchor and asks the tutorial to show. It removes itself
 * after the first call, so later layouts never anchor it again.
 */
package app.listener2;

import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import app.tutorial.EditTutorial;

import com.solsaza.vplate.app.activity.VplateEditorActivity;

public class ProgressBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VplateEditorActivity activity;

    public ProgressBarLayoutListener(VplateEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        EditTutorial tutorial = EditTutorial.getInstance(activity);
        ProgressBar progressBar = activity.binding.perfectionView.getProgressBar();
        // An anchor that is already set is kept, and the show request is made only when this call
        // supplies the anchor.
        if (tutorial.fourthAnchor == null) {
            tutorial.fourthAnchor = progressBar;
            tutorial.showTutorialIfNeeded();
        }
        activity.binding.perfectionView.getProgressBar().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
