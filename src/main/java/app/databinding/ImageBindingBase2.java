/*
 * Base binding exposing a single image view as a final field, stored unchanged after the
 * data-binding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase2 extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  public ImageBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
