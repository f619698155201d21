/*
 * Waits for the highlight image to be laid out and records that in the shared EditTutorial flag.
 * It draws the opening highlight only if the message text has already reported its own layout.
 * Paired with EditSecondaryLayoutListener, whichever of the two runs last does the drawing, so
 * both views have sizes before it happens.
 */
package app.tutorial;

import android.view.View;
import android.view.ViewTreeObserver;

import com.solsaza.vplate.R;

import app.databinding.TutorialBase;

public class EditPrimaryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditTutorial tutorial;

    public final View anchor;
    public final TutorialBase binding;

    public EditPrimaryLayoutListener(final EditTutorial tutorial, final View anchor, final TutorialBase binding) {
        this.tutorial = tutorial;

        this.anchor = anchor;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        tutorial.firstLayoutDone = true;

        if (tutorial.secondLayoutDone) {
            tutorial.showHighlight(
                    anchor,
                    binding.rectangleImage,
                    binding.messageText,
                    R.string.vplate_editor_tutorial_00,
                    -1,
                    0
            );
        }

        // Removed after its first call, so it sets the flag and draws at most once.
        binding.rectangleImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
