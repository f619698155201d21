/*
 * Forwards each tap on the home tutorial overlay to HomeTutorial.handleStepClick, with the anchor,
 * binding and finish callback fixed when it is built. HomeTutorial builds it with secondAnchor, so
 * the first tap highlights that view.
 */
package app.tutorial;

import android.view.View;

import app.databinding.TutorialBase;

import app.dialog.DialogHelper;

public final class HomeStepClickListener implements View.OnClickListener {

    public final HomeTutorial tutorial;

    public final View anchor;

    public final TutorialBase binding;

    public final DialogHelper.ConfirmCallback callback;

    @Override
    public final void onClick(final View view) {
        HomeTutorial.handleStepClick(
                this.tutorial,
                this.anchor,
                this.binding,
                this.callback
        );
    }

    public HomeStepClickListener(final HomeTutorial tutorial, final View anchor, final TutorialBase binding, final DialogHelper.ConfirmCallback callback) {
        this.tutorial = tutorial;

        this.anchor = anchor;
        this.binding = binding;
        this.callback = callback;
    }

}
