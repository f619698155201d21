/*
 * Base binding that exposes an edit text and an image as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBindingBase extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  /**
   * The image comes before the edit text here, the reverse of the field order, so callers must
   * follow the parameter list.
   */
  public EditTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.editText = editText;
  }
}
