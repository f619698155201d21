/*
 * Binds a relative-layout row holding a select-all check box, a count text, and edit and delete
 * texts. mapBindings fills a five-slot array, the constructor passes the slots in the base class's
 * order, and the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class SelectAllBinding extends CheckItemBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * All bits set at creation, so the binding counts as pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.chkAll, 1);
    viewIdToIndex.put(R.id.chkCount, 2);
    viewIdToIndex.put(R.id.btnEdit, 3);
    viewIdToIndex.put(R.id.btnDel, 4);
  }


  public SelectAllBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }

  private SelectAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 4, 3, 1, 2: delete, edit, check box, count. The table numbers them in a
    // different order, so each slot must match its cast type here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    (( android.widget.RelativeLayout) bindings[0]).setTag(null);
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
