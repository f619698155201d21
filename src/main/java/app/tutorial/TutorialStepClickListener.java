/*
 * Holds the four anchors, the overlay binding and the finish callback that
 * EditTutorial.handleStepClick needs, and forwards each overlay tap there. The tutorial's step
 * field, not this object, decides which anchor is used. The field names follow handleStepClick's
 * parameters: EditTutorial passes its second to fifth anchors as firstAnchor to fourthAnchor.
 */
package app.tutorial;

import android.view.View;

import app.databinding.TutorialBase;

import app.dialog.DialogHelper;

public final class TutorialStepClickListener implements View.OnClickListener {

    public final EditTutorial tutorial;

    public final View firstAnchor;

    public final TutorialBase binding;

    public final View secondAnchor;

    public final View thirdAnchor;

    public final View fourthAnchor;

    /**
     * May be null, in which case the final step does nothing.
     */
    public final DialogHelper.ConfirmCallback finishCallback;

    @Override
    public final void onClick(final View view) {
        EditTutorial.handleStepClick(
                this.tutorial,
                this.firstAnchor,
                this.binding,
                this.secondAnchor,
                this.thirdAnchor,
                this.fourthAnchor,
                this.finishCallback
        );
    }

    public TutorialStepClickListener(final EditTutorial tutorial, final View firstAnchor, final TutorialBase binding, final View secondAnchor, final View thirdAnchor, final View fourthAnchor, final DialogHelper.ConfirmCallback finishCallback) {
        this.tutorial = tutorial;

        this.firstAnchor = firstAnchor;
        this.binding = binding;
        this.secondAnchor = secondAnchor;
        this.thirdAnchor = thirdAnchor;
        this.fourthAnchor = fourthAnchor;
        this.finishCallback = finishCallback;
    }

}
