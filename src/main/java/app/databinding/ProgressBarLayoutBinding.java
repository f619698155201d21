/*
 * Binds a relative-layout root holding one progress bar. mapBindings fills a two-slot array, the
 * bar from slot 1 goes to the base constructor, and the binding tags the root. It then schedules a
 * rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class ProgressBarLayoutBinding extends ProgressBarBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * Starts fully set, so the binding reports pending work until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.progressBar, 1);
  }


  public ProgressBarLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and the progress bar id at 1.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }

  private ProgressBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        );
    (( android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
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
