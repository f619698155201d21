/*
 * Works like EditPrimaryLayoutListener, but for the message text view. It sets secondLayoutDone
 * and draws the opening highlight only if the image has already been laid out. The highlight uses
 * horizontal -1, which centres or right-aligns the text, and vertical 0, which puts it above the
 * anchor.
 */
package app.tutorial;

import android.view.View;
import android.view.ViewTreeObserver;

import com.solsaza.vplate.R;

import app.databinding.TutorialBase;

public class EditSecondaryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditTutorial tutorial;

    public final View anchor;
    public final TutorialBase binding;

    public EditSecondaryLayoutListener(final EditTutorial tutorial, final View anchor, final TutorialBase binding) {
        this.tutorial = tutorial;

        this.anchor = anchor;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        tutorial.secondLayoutDone = true;

        if (tutorial.firstLayoutDone) {
            tutorial.showHighlight(
                    anchor,
                    binding.rectangleImage,
                    binding.messageText,
                    R.string.vplate_editor_tutorial_00,
                    -1,
                    0
            );
        }

        // Detaches itself after one call, so later layout passes do not redraw the opening
        // message.
        binding.messageText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
