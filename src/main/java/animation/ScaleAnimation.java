/*
 * Animates the indicator like WormAnimation, but the motions overlap and the size pulses.
 * animateTo builds one AnimatorSet whose four children run together: two move the edges of rect2,
 * and two shrink rect2.third and then restore it. Every child writes into the shared rect2 and
 * hands it to the listener on each frame. seekTo applies progress by placing each child according
 * to its own start delay, instead of splitting the time in sequence as the parent does.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.AnimationManager.ValueListener;
import app.model.IntTripleAlt;

public class ScaleAnimation extends WormAnimation {

    /**
     * Frame state shared by all four animators and passed as-is to the listener: first and second
     * are the edges, and third is the current radius.
     */
    public IntTripleAlt rect2 = new IntTripleAlt();

    public ScaleAnimation(@Nullable ValueListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public WormAnimation setDuration(long duration) {
        this.duration = duration;

        if ((Animator) animation instanceof ValueAnimator) {
            animation.setDuration(duration);
        }

        return this;
    }

    @Override
    public AbstractAnimation setProgress(float progress) {
        // Both progress entry points go through seekTo because the children here overlap, so the
        // parent's sequential time split would place them wrongly.
        seekTo(progress);
        return this;
    }

    @NonNull
    @Override
    public WormAnimation applyProgress(float progress) {
        seekTo(progress);
        return this;
    }

    @NonNull
    @Override
    public WormAnimation animateTo(
            int centerCoord,
            int center,
            int radius,
            boolean isRightSide) {

        if (isChanged(centerCoord, center, radius, isRightSide)) {
            animation = createAnimatorSet();

            // remember values for future changes
            this.centerX = centerCoord;
            this.centerY = center;
            this.radius = radius;
            this.reverse = isRightSide;

            // Example: radius 10 at centerCoord 100 gives edges 90 and 110 and a starting third of
            // 20, which the radius animators take down to 10 and back up to 20.
            int fullRadius = radius * 2;
            rect2.first = centerCoord - radius;
            rect2.second = centerCoord + radius;
            rect2.third = fullRadius;

            RectValues values = createValues(isRightSide);
            // With duration 350, each edge animator lasts 280 ms and the second one starts 70 ms
            // in, so both finish at 350. The two radius halves last 175 ms each, and the second
            // waits for the first.
            double overlap = (double) duration * 0.2;

            ValueAnimator rectLeft = createAnimator(values.start, values.end, (long) (duration * 0.8), false, rect2);
            ValueAnimator rectRight = createAnimator(values.reverseStart, values.reverseEnd, (long) (duration * 0.8), true, rect2);
            rectRight.setStartDelay((long) overlap);

            long halfDuration = (long) (duration * 0.5);
            ValueAnimator radiusFirstPart = createRadiusAnimator(fullRadius, radius, halfDuration);
            ValueAnimator radiusSecondPart = createRadiusAnimator(radius, fullRadius, halfDuration);
            radiusSecondPart.setStartDelay(halfDuration);

            animation.playTogether(rectLeft, rectRight, radiusFirstPart, radiusSecondPart);
        }

        return this;
    }

    @NonNull
    public final ValueAnimator createRadiusAnimator(int start, int end, long duration) {
        ValueAnimator radiusAnimation = ValueAnimator.ofInt(start, end);
        radiusAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        radiusAnimation.setDuration(duration);

        radiusAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rect2.third = (int) animation.getAnimatedValue();

                if (listener != null) {
                    ((com.rd.a_2) listener).b(rect2);
                }
            }
        });

        return radiusAnimation;
    }

    public ScaleAnimation seekTo(float position) {
        if (animation == null) {
            return this;
        }

        // Each child gets the global time minus its start delay, clamped to its own length. At
        // position 0.5 of 350 that is 175 for the left edge, 105 for the right edge, and 175 and 0
        // for the two radius halves.
        long time = (long) (position * this.duration);
        int childrenCount = ((AnimatorSet) animation).getChildAnimations().size();

        for (int i = 0; i < childrenCount; i++) {
            ValueAnimator animator = (ValueAnimator) ((AnimatorSet) animation).getChildAnimations().get(i);

            long playTime = time - animator.getStartDelay();
            long duration = animator.getDuration();

            if (playTime > duration) {
                playTime = duration;

            } else if (playTime < 0) {
                playTime = 0;
            }

            // The last child is left alone while its time is 0. When that child is the delayed
            // second radius half, this keeps its start value from overwriting the third that the
            // first half sets at the same moment.
            if (i != childrenCount - 1 || playTime > 0) {
                if (animator.getValues() != null && animator.getValues().length > 0) {
                    animator.setCurrentPlayTime(playTime);
                }
            }
        }

        return this;
    }
}
