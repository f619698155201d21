/*
 * Concrete binding for the settings screen. A static table maps 24 view ids to array slots,
 * mapBindings fills a 25-slot array, and the private constructor casts every slot into the
 * parent's fields. The binding then tags its root and requests a rebind, but executeBindings
 * writes nothing to the views; the dirty flag only answers hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class SettingsBindingImpl extends SettingsBinding
{
	/**
	 * The constructor's casts index the bindings array by these slot numbers, so changing a slot
	 * here requires changing the matching cast.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(R.id.setting_name_need_login_layout,  1);
		sViewsWithIds.put(R.id.setting_name,  2);
		sViewsWithIds.put(R.id.setting_name_need_login,  3);
		sViewsWithIds.put(R.id.setting_email,  4);
		sViewsWithIds.put(R.id.setting_no_payment_layout,  5);
		sViewsWithIds.put(R.id.setting_payment_off,  6);
		sViewsWithIds.put(R.id.setting_payment_layout,  7);
		sViewsWithIds.put(R.id.setting_payment_membership,  8);
		sViewsWithIds.put(R.id.setting_payment_period,  9);
		sViewsWithIds.put(R.id.setting_payment_on, 10);
		sViewsWithIds.put(R.id.setting_mypage, 11);
		sViewsWithIds.put(R.id.setting_coupon, 12);
		sViewsWithIds.put(R.id.setting_paylist, 13);
		sViewsWithIds.put(R.id.setting_usage, 14);
		sViewsWithIds.put(R.id.setting_faq, 15);
		sViewsWithIds.put(R.id.setting_contact, 16);
		sViewsWithIds.put(R.id.setting_login_layout, 17);
		sViewsWithIds.put(R.id.setting_login_mypage, 18);
		sViewsWithIds.put(R.id.setting_login_paymentHistory, 19);
		sViewsWithIds.put(R.id.setting_login_push_layout, 20);
		sViewsWithIds.put(R.id.setting_push, 21);
		sViewsWithIds.put(R.id.setting_notice, 22);
		sViewsWithIds.put(R.id.setting_version, 23);
		sViewsWithIds.put(R.id.setting_company, 24);
	}
	
	/**
	 * Nonzero from the start, so the binding reports pending work as soon as it exists.
	 */
	public long dirtyFlags = -1;
	public SettingsBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		// 25 slots are 24 ids plus slot 0 for the root; null means no included layouts are mapped.
		this(bindingComponent, root, mapBindings(bindingComponent,root, 25,null,sViewsWithIds));
	}
	
	// Views come from a single mapBindings pass; index 0 is the root scroll view
	private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Casts follow the parent's parameter order, not slot order: companyLayout comes first but
		// reads slot 24, emailText reads slot 4 and the root scroll view from slot 0 comes last.
		super(bindingComponent, root, 0,
			(RelativeLayout) bindings[24],
			(LinearLayout) bindings[16],
			(LinearLayout) bindings[12],
			(TextView) bindings[4],
			(LinearLayout) bindings[15],
			(LinearLayout) bindings[17],
			(RelativeLayout) bindings[18],
			(RelativeLayout) bindings[19],
			(RelativeLayout) bindings[20],
			(LinearLayout) bindings[11],
			(TextView) bindings[2],
			(ImageView) bindings[3],
			(RelativeLayout) bindings[1],
			(RelativeLayout) bindings[5],
			(RelativeLayout) bindings[22],
			(LinearLayout) bindings[13],
			(RelativeLayout) bindings[7],
			(TextView) bindings[8],
			(TextView) bindings[6],
			(TextView) bindings[10],
			(TextView) bindings[9],
			(CheckBox) bindings[21],
			(LinearLayout) bindings[14],
			(TextView) bindings[23],
			(ScrollView) bindings[0]
		);
		// scrollView is the root from slot 0, so this clears the root's plain tag; the keyed
		// R.id.dataBinding tag set next is separate.
		scrollView.setTag(null);
		root.setTag(R.id.dataBinding, this);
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
