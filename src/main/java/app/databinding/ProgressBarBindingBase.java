package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no fields to ViewDataBinding; only the constructor signature differs.
 */
public abstract class ProgressBarBindingBase extends ViewDataBinding {

  // The progress bar is accepted but not kept as a field.
  public ProgressBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
