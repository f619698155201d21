/*
 * Binds a screen whose frame-layout root holds a floating action button, small and big layout
 * images, a filter image, an empty-list view and a recycler view. The seven-slot array from
 * mapBindings is passed to the base in its parameter order, and the root is kept in the base's
 * frameLayout field. A rebind is then scheduled, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class HomeFragmentBinding extends ListScreenBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.fab, 1);
    viewIdToIndex.put(R.id.home_layout_small, 2);
    viewIdToIndex.put(R.id.home_layout_big, 3);
    viewIdToIndex.put(R.id.home_filter, 4);
    viewIdToIndex.put(R.id.design_no_list, 5);
    viewIdToIndex.put(R.id.design_list, 6);
  }


  public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 0, 6, 5, 1, 4, 3, 2: root, list, empty-list view, button, filter, big, small.
    // Moving an id to a different slot in the table means changing this order too.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.solsaza.vplate.app.component.VplateNoListNoButtonView) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    // The root is reached through the base's frameLayout field, which holds slot 0; clearing its
    // tag drops the layout tag that mapBindings read.
    this.frameLayout.setTag(null);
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
