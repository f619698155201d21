/*
 * Binds a header whose relative-layout root holds a back image and a filter image. mapBindings
 * fills a three-slot array, the two images go to the base class in table order, and the dirty flag
 * only records whether a rebind is pending, because executeBindings writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class FilterHeaderBinding2 extends TwoImageBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.back, 1);
    viewIdToIndex.put(R.id.filter, 2);
  }


  public FilterHeaderBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 3 is slot 0 for the root plus slots 1 and 2 for back and filter.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
  }

  private FilterHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    (( android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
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
