/*
 * Base binding exposing a left icon, a label and a right icon as final fields, each stored exactly
 * as passed after the data-binding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView rightIcon;

  public IconTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, TextView label, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.label = label;
    this.rightIcon = rightIcon;
  }
}
