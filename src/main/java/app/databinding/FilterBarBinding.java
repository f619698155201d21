/*
 * Binds a filter bar whose linear root holds four filter-layout views (category, style, ratio,
 * sort) and one selected-filter view. The six-slot array from mapBindings is reordered into the
 * base class's fields. The root's tag is cleared, the binding is attached to the root, and then a
 * rebind is scheduled. It accepts no variables and watches no fields, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class FilterBarBinding extends FilterBarBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * All bits set at creation, so the binding counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    // Table slots run category 1, style 2, ratio 3, sort 4, selected 5; the root takes slot 0.
    viewIdToIndex.put(R.id.filter_layout_category, 1);
    viewIdToIndex.put(R.id.filter_layout_style, 2);
    viewIdToIndex.put(R.id.filter_layout_ratio, 3);
    viewIdToIndex.put(R.id.filter_layout_sort, 4);
    viewIdToIndex.put(R.id.selected_filter_layout, 5);
  }


  public FilterBarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five table ids.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
  }

  private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base expects category, ratio, sort, style, selected, so the slots go in as 1, 3, 4, 2,
    // 5, moving style behind the other three.
    super(bindingComponent, root, 0
        , (com.solsaza.vplate.app.component.VplateFilterFilterLayoutView) bindings[1]
        , (com.solsaza.vplate.app.component.VplateFilterFilterLayoutView) bindings[3]
        , (com.solsaza.vplate.app.component.VplateFilterFilterLayoutView) bindings[4]
        , (com.solsaza.vplate.app.component.VplateFilterFilterLayoutView) bindings[2]
        , (com.solsaza.vplate.app.component.VplateFilterSelectedFilterLayoutView) bindings[5]
        );
    (( android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
