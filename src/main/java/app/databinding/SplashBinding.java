/*
 * Binds a splash layout whose relative-layout root holds two logo images. The three-slot array
 * from mapBindings goes to the base class with the root first, then the image from slot 2, then
 * the one from slot 1. The root is reached afterwards through the base's rootLayout field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class SplashBinding extends ThumbnailBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.splash_logo_w, 1);
    viewIdToIndex.put(R.id.splash_logo_r, 2);
  }


  public SplashBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root at 0, the two logos at 1 and 2.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
  }

  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // rootLayout holds slot 0, the root itself; clearing its tag drops the layout tag that
    // mapBindings read.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind that only clears it.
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
