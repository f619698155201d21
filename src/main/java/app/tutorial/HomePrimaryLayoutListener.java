/*
 * Records in HomeTutorial that the highlight image has been laid out. It draws the opening home
 * message only if the message text has already reported its own layout, so whichever of this and
 * HomeSecondaryLayoutListener runs last does the drawing. The text is right-aligned with the
 * anchor (2) and placed below it (1).
 */
package app.tutorial;

import android.view.View;
import android.view.ViewTreeObserver;

import com.solsaza.vplate.R;

import app.databinding.TutorialBase;

public class HomePrimaryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeTutorial tutorial;

    public final View anchor;
    public final TutorialBase binding;

    public HomePrimaryLayoutListener(final HomeTutorial tutorial, final View anchor, final TutorialBase binding) {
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
                    R.string.vplate_main_home_tutorial_00,
                    2,
                    1
            );
        }

        // Removed after the first layout pass, so it runs only once.
        binding.rectangleImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
