/*
 * Binds an image-crop layout: a crop view plus rotation, reverse and upside-down rows inside a
 * linear root. mapBindings fills a five-slot array using the id table. The private constructor
 * reorders those slots into the base class's cropImage, layoutReverse, layoutRotation,
 * layoutUpsideDown parameters. The dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class CropEditBinding extends CropImageBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.cropImageView, 1);
    viewIdToIndex.put(R.id.rotation, 2);
    viewIdToIndex.put(R.id.reverse, 3);
    viewIdToIndex.put(R.id.upsidedown, 4);
  }


  public CropEditBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }

  private CropEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 1, 3, 2, 4. Reverse is table slot 3 and rotation slot 2, but the base lists
    // layoutReverse before layoutRotation, so the two swap here.
    super(bindingComponent, root, 0
        , (com.theartofdev.edmodo.cropper.CropImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        );
    (( android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind; that rebind only resets the flag to 0.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
