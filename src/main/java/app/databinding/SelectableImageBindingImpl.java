/*
 * Concrete binding for the selectable image tile. mapBindings fills a seven-slot array from the id
 * table, and the private constructor casts each slot into the parent's fields, stores this binding
 * on the root and requests a rebind. Rebinding writes nothing to the views; it only clears the
 * dirty flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;

public class SelectableImageBindingImpl extends SelectableImageBinding
{
	/**
	 * Six view ids map to slots 1 to 6; slot 0 holds the root, so mapBindings is asked for 7
	 * slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(R.id.image,  1);
		sViewsWithIds.put(R.id.filled,  2);
		sViewsWithIds.put(R.id.notSelected,  3);
		sViewsWithIds.put(R.id.selected,  4);
		sViewsWithIds.put(R.id.textView,  5);
		sViewsWithIds.put(R.id.progressBar,  6);
	
	}
	
	public long dirtyFlags = -1;
	public SelectableImageBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent,root, 7,null,sViewsWithIds));
	}
	
	// Views come from a single mapBindings pass; index 0 is the root layout
	private SelectableImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The root in slot 0 doubles as containerLayout; filled is slot 2, image slot 1,
		// not-selected slot 3, progress bar slot 6, selected slot 4 and text slot 5.
		super(bindingComponent,root,0,

				(RelativeLayout) bindings[2],
				(ImageView) bindings[1],
				(ImageView) bindings[3],
				(ProgressBar) bindings[6],
				(RelativeLayout) bindings[0],
				(ImageView) bindings[4],
				(TextView) bindings[5]
		);
		// containerLayout is the root cast from slot 0, so this clears the root's plain tag; the
		// keyed R.id.dataBinding tag set next is separate and holds the binding.
		containerLayout.setTag(null);
		root.setTag(R.id.dataBinding,this);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No observed fields exist, so field changes never request a rebind.
		return false;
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
