/*
 * A runnable that finishes the stop button's shrink. Over 100 ms it scales the stop image back to
 * normal size. It then clears the shared playing flag, shows the play image, hides the spinner and
 * stop image, and tells the view's state listener to stop.
 */
package com.solsaza.vplate.app.component;

import android.view.View;

public class StopAnimator implements Runnable {

    public final PlayStopView view;

    public StopAnimator(PlayStopView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.getStopImageView().animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).withEndAction(new Runnable() {

            @Override
            public void run() {
                PlayStopView.isPlaying = false;
                view.getPlayImageView().setVisibility(View.VISIBLE);
                view.getProgressBar().setVisibility(View.GONE);
                view.getStopImageView().setVisibility(View.GONE);
                if (view.stateListener != null) {
                    view.stateListener.onStopTriggered();
                }
            }
        }).start();
    }
}
