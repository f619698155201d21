/*
 * Moves an indicator rectangle between two positions in two steps. animateTo builds an AnimatorSet
 * that first slides the leading edge of rect and then the trailing edge, each over half the
 * duration. Both update listeners write into the one shared rect and pass it to the listener. The
 * last animateTo arguments are kept in fields, so the set is rebuilt only when they change.
 * applyProgress then positions the children by handing elapsed time to them in order.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.AnimationManager.ValueListener;
import app.model.IntPairBase;

import java.util.List;

public class WormAnimation extends AbstractAnimation<AnimatorSet> {

    /**
     * Parameters of the last built animation, compared by isChanged. createValues treats centerX
     * as the start coordinate, centerY as the end coordinate and reverse as the direction.
     */
    public int centerX;
    public int centerY;
    public int radius;
    public boolean reverse;

    /**
     * Edges being animated: first is the left edge and second is the right edge.
     */
    public IntPairBase rect = new IntPairBase();

    public WormAnimation(@Nullable ValueListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSet;
    }

    @NonNull
    public RectValues createValues(boolean isRightSide) {
        int start;
        int end;
        int reverseStart;
        int reverseEnd;

        // Example: centerX 100, centerY 200, radius 10, right side. The first animator runs
        // 110→210 and the second runs 90→190; on the left side they run 90→190 and then 110→210.
        if (isRightSide) {
            start = centerX + radius;
            end = centerY + radius;
            reverseStart = centerX - radius;
            reverseEnd = centerY - radius;
        } else {
            start = centerX - radius;
            end = centerY - radius;
            reverseStart = centerX + radius;
            reverseEnd = centerY + radius;
        }

        return new RectValues(start, end, reverseStart, reverseEnd);
    }

    public ValueAnimator createAnimator(
            int start,
            int end,
            long duration,
            final boolean reverse,
            final IntPairBase rect) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();

                // The outer field gives the direction, while the parameter marks the second
                // animator. Moving right, the first animator drives the right edge (second) and
                // the follower drives first; moving left, this is swapped, so the leading edge
                // always moves before the trailing edge.
                if (WormAnimation.this.reverse) {
                    if (!reverse) {
                        rect.second = value;
                    } else {
                        rect.first = value;
                    }
                } else {
                    if (!reverse) {
                        rect.first = value;
                    } else {
                        rect.second = value;
                    }
                }

                if (listener != null) {
                    ((com.rd.a_2) listener).b(rect);
                }
            }
        });

        return animator;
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

    public boolean isChanged(int newPositionCoord, int newCenter, int newRadius, boolean isRightSide) {
        // Stops at the first difference. The fields start at 0 and false, so a first call with
        // all-zero arguments and false counts as unchanged and builds nothing.
        boolean isChanged = centerX != newPositionCoord;

        if (!isChanged) {
            isChanged = centerY != newCenter;
        }

        if (!isChanged) {
            isChanged = radius != newRadius;
        }
        if (!isChanged) {
            isChanged = reverse != isRightSide;
        }

        return isChanged;
    }

    @Override
    public AbstractAnimation setProgress(float progress) {
        return applyProgress(progress);
    }

    @NonNull
    public WormAnimation applyProgress(float progress) {
        if (animation == null) {
            return this;
        }

        // Each child takes as much of the remaining time as its length allows. With duration 300
        // and progress 0.7, playTime 210 gives the first child 150 and the second child 60.
        long playTime = (long) (progress * this.duration);
        List<Animator> playingList = animation.getChildAnimations();

        for (int i = 0; i < playingList.size(); i++) {
            ValueAnimator animator = (ValueAnimator) playingList.get(i);

            long playTillTime = playTime;
            if (playTillTime > animator.getDuration()) {
                playTillTime = animator.getDuration();
            }

            animator.setCurrentPlayTime(playTillTime);
            playTime = playTime - playTillTime;
        }

        return this;
    }

    @NonNull
    public WormAnimation animateTo(int centerCoord, int center, int radius, boolean isRightSide) {
        if (isChanged(centerCoord, center, radius, isRightSide)) {
            animation = createAnimatorSet();

            // remember values for future changes
            this.centerX = centerCoord;
            this.centerY = center;
            this.radius = radius;
            this.reverse = isRightSide;

            // Sets both edges to the start position before any frame, so the first listener call
            // already sees a full rectangle.
            rect.first = centerCoord - radius;
            rect.second = centerCoord + radius;

            RectValues values = createValues(isRightSide);
            // Integer division: a duration of 301 gives two 150 ms halves.
            long halfDuration = duration / 2;
            ValueAnimator leftValue = createAnimator(values.start, values.end, halfDuration, false, rect);
            ValueAnimator rightValue = createAnimator(values.reverseStart, values.reverseEnd, halfDuration, true, rect);

            animation.playSequentially(leftValue, rightValue);
        }

        return this;
    }

    public class RectValues {
        public final int start;
        public final int end;
        public final int reverseStart;
        public final int reverseEnd;

        public RectValues(int start, int end, int reverseStart, int reverseEnd) {
            this.start = start;
            this.end = end;
            this.reverseStart = reverseStart;
            this.reverseEnd = reverseEnd;
        }
    }
}
