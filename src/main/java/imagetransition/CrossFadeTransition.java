/*
 * Cross-fades an ImageView from its shown drawable to a new one, or hands off to the wrapped
 * transition when nothing is shown. An adapter that is not an ImageViewTarget makes the casts
 * throw ClassCastException.
 */
package imagetransition;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

public class CrossFadeTransition<T extends Drawable> implements Transition<T> {
  public final Transition<T> wrapped;

  // The duration argument is not stored; the cross-fade always runs for 300 ms.
  public CrossFadeTransition(Transition<T> wrapped, int duration) {
    this.wrapped = wrapped;
  }

  @Override public boolean transition(T current, TransitionTarget adapter) {
    ViewTarget viewTransition = (ImageViewTarget) adapter;
    Drawable previous = ((ImageView) viewTransition.getView()).getDrawable();
    if(previous != null) {
      TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{previous, current});
      // When enabled, the previous layer fades out while current fades in, rather than staying
      // drawn underneath.
      drawable.setCrossFadeEnabled(true);
      drawable.startTransition(300);
      ((ImageView) viewTransition.getView()).setImageDrawable(drawable);
      return true;
    } else {
      // The wrapped transition's result is discarded, so this branch always returns false.
      wrapped.transition(current, adapter);
      return false;
    }
  }
}
