/*
 * Concrete binding for a payment history row. The static id table tells mapBindings where each of
 * the four text views lands in the bindings array, and the private constructor casts them into the
 * parent's fields. The dirty-flag methods only track whether a rebind is pending and update no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class PaymentHistoryItemBindingImpl extends PaymentHistoryItemBinding
{
	/**
	 * Maps each view id to its slot in the bindings array; slots run 1 to 4 because slot 0 is the
	 * root, so mapBindings is asked for 5.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(R.id.payment_history_item,  1);
		sViewsWithIds.put(R.id.payment_history_method,  2);
		sViewsWithIds.put(R.id.payment_history_price,  3);
		sViewsWithIds.put(R.id.payment_history_date,  4);
	}
	
	/**
	 * Starts at -1, all bits set, so a rebind counts as pending even before invalidateAll sets it
	 * to 1.
	 */
	public long dirtyFlags = -1;
	public PaymentHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent,root, 5,null,sViewsWithIds));
	}
	
	// Views come from a single mapBindings pass; index 0 is the root layout
	private PaymentHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Arguments follow the parent's parameter order, not slot order: date reads slot 4, item
		// slot 1, method slot 2 and price slot 3.
		super(bindingComponent,root,0,
			(TextView) bindings[4],
			(TextView) bindings[1],
			(TextView) bindings[2],
			(TextView) bindings[3]
		);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding,this);
		invalidateAll();
	}
	
	@Override
	public void executeBindings()
	{
		synchronized(this)
		{
			dirtyFlags = 0;
		}
	}
	
	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(dirtyFlags != 0) return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			dirtyFlags = 1;
		}
		requestRebind();
	}
}
