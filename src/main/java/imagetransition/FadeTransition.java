/*
 * Fades a target's view in from fully transparent to opaque over the configured duration.
 */
package imagetransition;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.bumptech.glide.request.target.ViewTarget;

public class FadeTransition<R> implements Transition<R> {
  public interface FadeOptions {

  }

  public final FadeOptions options;

  public FadeTransition(FadeOptions options) {
    this.options = options;
  }

  @Override public boolean transition(R current, TransitionTarget adapter) {
    // Assumes a ViewTarget adapter and FadeDuration options; other types throw ClassCastException
    // at the casts.
    View view = ((ViewTarget) adapter).getView();
    if(view != null) {
      // Cancels any animation still running before the new fade starts.
      view.clearAnimation();
      AlphaAnimation animation = new AlphaAnimation(0f, 1f);
      DrawableTransitionFactory.FadeDuration duration = (DrawableTransitionFactory.FadeDuration) options;
      animation.setDuration(duration.duration);
      view.startAnimation(animation);
    }
    return false;
  }
}
