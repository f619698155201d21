/*
 * Paints the splash root background with the color of each animation frame.
 */
package app.listener2;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.solsaza.vplate.app.activity.VplateSplashActivity;

public class SplashAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final VplateSplashActivity activity;

    public SplashAnimatorUpdateListener(VplateSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast requires the animator to produce Integer values, such as one built with
        // ValueAnimator.ofArgb; any other type throws ClassCastException.
        int color = (int) animation.getAnimatedValue();
        activity.binding.rootLayout.setBackgroundColor(color);
    }

}
