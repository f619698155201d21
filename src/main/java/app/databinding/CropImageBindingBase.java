/*
 * Base binding that exposes the crop view and three linear-layout controls (reverse, rotation,
 * upside down) as final fields. The constructor runs the data-binding setup first, then stores
 * each view exactly as passed, so subclasses must pass them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class CropImageBindingBase extends ViewDataBinding {

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final LinearLayout layoutReverse;

  @NonNull
  public final LinearLayout layoutRotation;

  @NonNull
  public final LinearLayout layoutUpsideDown;

  public CropImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImage, LinearLayout layoutReverse, LinearLayout layoutRotation,
      LinearLayout layoutUpsideDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.layoutReverse = layoutReverse;
    this.layoutRotation = layoutRotation;
    this.layoutUpsideDown = layoutUpsideDown;
  }
}
