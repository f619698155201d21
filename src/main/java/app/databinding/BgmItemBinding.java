/*
 * Wraps an inflated layout holding genre, mood, title and duration text views in a binding object.
 * The static id table tells mapBindings which array slot each view lands in. The private
 * constructor casts those slots and hands them to the base class. A dirty flag guarded by the
 * instance lock records whether a rebind is pending, and executeBindings only clears it, so a
 * rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class BgmItemBinding extends InfoPanelBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * Starts with every bit set (-1), so hasPendingBindings answers true even before the
   * constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Filled once when the class loads, before any constructor reads it; slot 0 is kept for the
    // root, so the ids take slots 1 to 4.
    viewIdToIndex.put(R.id.bgm_genre, 1);
    viewIdToIndex.put(R.id.bgm_mood, 2);
    viewIdToIndex.put(R.id.bgm_title, 3);
    viewIdToIndex.put(R.id.bgm_duration, 4);
  }


  public BgmItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 5 is the root slot plus the four table entries, and it has to grow with the
    // table.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }

  private BgmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 4, 1, 0, 2, 3, which is duration, genre, root layout, mood, title, matching
    // the base constructor's parameter order rather than the table's.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.contentLayout.setTag(null);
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
    // The lock pairs with the writes in executeBindings and invalidateAll, so a check from another
    // thread sees a settled flag value.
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
