/*
 * Base binding that holds one custom button view, stored after the data-binding setup; subclasses
 * supply the button from their mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;

public abstract class ButtonBindingBase extends ViewDataBinding {

  @NonNull
  public final VplateButtonView button;

  public ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      VplateButtonView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
