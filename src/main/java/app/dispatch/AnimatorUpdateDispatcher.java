/*
 * Forwards each ValueAnimator frame to one of two kinds of target, chosen by an integer kind fixed
 * when the object is built. Kinds 0 and 1 pass the animated Float to the holder's
 * onBarAnimationUpdate. Kinds 2 and 3 apply the value as alpha to the holder's background, center
 * controls and bottom bar. Any other kind writes the value into the b_2 target's V field and
 * invalidates it.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Redirect for ValueAnimator → animatorUpdateListener
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; it must agree with the target's type, because each
     * branch casts target without checking.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve both target types; each branch casts it back.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(ControlsLayoutManager holder, int kind) {
        this.kind = kind;
        this.target = holder;
    }

    /**
     * Fixing kind at 4 routes every frame from this target to the default branch.
     */
    public AnimatorUpdateDispatcher(com.google.android.exoplayer2.ui.b_2 progressBar) {
        this.kind = 4;
        this.target = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0: {
                ControlsLayoutManager holder = (ControlsLayoutManager) this.target;
                // The cast of a null target succeeds, so this is what fails fast with a
                // NullPointerException before any field is used.
                Objects.requireNonNull(holder);
                // The animated value must be a Float, as from ValueAnimator.ofFloat; an int
                // animator would throw ClassCastException here.
                holder.onBarAnimationUpdate((Float) animation.getAnimatedValue());
                break;
            }
            case 1: {
                ControlsLayoutManager holder = (ControlsLayoutManager) this.target;
                Objects.requireNonNull(holder);
                holder.onBarAnimationUpdate((Float) animation.getAnimatedValue());
                break;
            }
            case 2: {
                ControlsLayoutManager holder = (ControlsLayoutManager) this.target;
                Objects.requireNonNull(holder);
                // The float cast unboxes the value, so a null animated value would throw.
                float alpha = (float) animation.getAnimatedValue();
                View previous1 = holder.controlsBackground;
                // Each of the three views may be absent; absent ones are skipped and the rest
                // still fade.
                if (previous1 != null) {
                    previous1.setAlpha(alpha);
                }
                ViewGroup previous2 = holder.centerControls;
                if (previous2 != null) {
                    previous2.setAlpha(alpha);
                }
                ViewGroup previous3 = holder.bottomBar;
                if (previous3 != null) {
                    previous3.setAlpha(alpha);
                }
                break;
            }
            case 3: {
                ControlsLayoutManager holder = (ControlsLayoutManager) this.target;
                Objects.requireNonNull(holder);
                float alpha = (float) animation.getAnimatedValue();
                View previous1 = holder.controlsBackground;
                if (previous1 != null) {
                    previous1.setAlpha(alpha);
                }
                ViewGroup previous2 = holder.centerControls;
                if (previous2 != null) {
                    previous2.setAlpha(alpha);
                }
                ViewGroup previous3 = holder.bottomBar;
                if (previous3 != null) {
                    previous3.setAlpha(alpha);
                }
                break;
            }
            default: {
                com.google.android.exoplayer2.ui.b_2 progressBar = (com.google.android.exoplayer2.ui.b_2) this.target;
                Objects.requireNonNull(progressBar);
                float value = (float) animation.getAnimatedValue();
                progressBar.V = value;
                // V is updated before the redraw is requested, so the invalidated area draws with
                // this frame's value.
                progressBar.invalidate(progressBar.q);
                break;
            }
        }
    }
}
