/*
 * Binds the payment plan layout, a scroll-view root with eighteen id'd views. The static table
 * gives each id an array slot, and mapBindings fills a nineteen-slot array from the inflated root.
 * The private constructor casts the slots and passes them in the base class's parameter order.
 * After attaching itself to the root, the binding schedules a rebind, but executeBindings only
 * clears the dirty flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.R;

public class PaymentPlanBinding extends PaymentBindingBase {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * All bits set at creation, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 18 follow this table; the root keeps slot 0.
    viewIdToIndex.put(R.id.payment_sale, 1);
    viewIdToIndex.put(R.id.payment_sale_20, 2);
    viewIdToIndex.put(R.id.payment_sale_30, 3);
    viewIdToIndex.put(R.id.payment_period, 4);
    viewIdToIndex.put(R.id.payment_membership, 5);
    viewIdToIndex.put(R.id.payment_display_desc, 6);
    viewIdToIndex.put(R.id.payment_display_cost, 7);
    viewIdToIndex.put(R.id.payment_display_cost_price, 8);
    viewIdToIndex.put(R.id.payment_display_cost_unity, 9);
    viewIdToIndex.put(R.id.payment_desc, 10);
    viewIdToIndex.put(R.id.payment_more, 11);
    viewIdToIndex.put(R.id.payment_warning, 12);
    viewIdToIndex.put(R.id.payment_join, 13);
    viewIdToIndex.put(R.id.payment_team_txt, 14);
    viewIdToIndex.put(R.id.payment_team_btn, 15);
    viewIdToIndex.put(R.id.payment_pay_btn_enable, 16);
    viewIdToIndex.put(R.id.payment_pay_btn_disable, 17);
    viewIdToIndex.put(R.id.vplate_id_paymentplan_terms, 18);
  }


  public PaymentPlanBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen is the root slot plus eighteen ids; adding an id to the table means raising it.
    this(bindingComponent, root,
    ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdToIndex));
  }

  private PaymentPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordering trace: description is slot 10, cost layout 7, price 8, unit 9, display
    // description 6, join 13, membership 5, more 11, disabled pay 17, enabled pay 16, period 4,
    // sale 1, badges 2 and 3, team button 15, team text 14, warning 12 and terms 18.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        );
    (( android.widget.ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the rebind that later resets the flag to 0.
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
