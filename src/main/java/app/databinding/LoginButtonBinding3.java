/*
 * Binds a layout whose linear root holds one custom button view. mapBindings fills a two-slot
 * array, and slot 1 goes to the base class as the button. The root tag is then cleared, the
 * binding is attached to the root and a rebind is scheduled. The dirty flag starts fully set and
 * executeBindings only resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class LoginButtonBinding3 extends ButtonOnlyBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.goto_login, 1);
  }


  public LoginButtonBinding3(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root, 1 for the button id.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }

  private LoginButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solsaza.vplate.app.component.VplateButtonView) bindings[1]
        );
    (( android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag at 1 until the scheduled rebind clears it.
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
