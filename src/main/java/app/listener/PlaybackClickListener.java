/*
 * Handles taps on a PlayStopView: mode 0 starts the play animation, and any other mode swaps the
 * play icon for the stop icon and scales it.
 */
package app.listener;

import android.view.View;

import com.solsaza.vplate.app.component.PlayStopView;
import com.solsaza.vplate.app.component.StopAnimator;

import java.util.Objects;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayStopView component;

    public PlaybackClickListener(PlayStopView component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.component.playAnimation();
                return;
            default:
                PlayStopView playStop = this.component;
                Objects.requireNonNull(playStop);
                // isPlaying is static, so it is shared by every PlayStopView; the stop animation
                // runs only while it is false.
                if (!PlayStopView.isPlaying) {
                    playStop.getPlayImageView().setVisibility(View.GONE);
                    playStop.getStopImageView().setVisibility(View.VISIBLE);
                    // After the 100 ms scale to playStop.scale, StopAnimator runs as the end
                    // action.
                    playStop.getStopImageView().animate().scaleX(playStop.scale).scaleY(playStop.scale).setDuration(100)
                            .withEndAction(new StopAnimator(playStop)).start();
                }
                return;
        }
    }
}
