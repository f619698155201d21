/*
 * Binds a scene navigator: a linear root holding an image, a design-area image, a progress bar, a
 * scalable-layout design icon, a number text and a recycler list. The id table assigns slots 1 to
 * 6 and mapBindings fills a seven-slot array. The private constructor casts the slots into the
 * base class's parameter order before tagging the root and scheduling a rebind. No variables or
 * observable fields are supported, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class SceneNavigatorBinding extends ScalableListBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.vplate_id_scene_navigator_image, 1);
    viewIdToIndex.put(R.id.vplate_id_scene_navigator_design_area, 2);
    viewIdToIndex.put(R.id.vplate_id_scene_navigator_progressbar, 3);
    viewIdToIndex.put(R.id.vplate_id_scene_navigator_design_icon, 4);
    viewIdToIndex.put(R.id.vplate_id_scene_navigator_number, 5);
    viewIdToIndex.put(R.id.vplate_id_scene_navigator_list, 6);
  }


  public SceneNavigatorBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six table ids.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
  }

  private SceneNavigatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 2, 4, 1, 6, 5, 3: design area, design icon, image, list, number, progress
    // bar. The base's order differs from the table's, so both must change together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.ssomai.android.scalablelayout.ScalableLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        );
    (( android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller no variable with this id exists here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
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
