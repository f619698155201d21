/*
 * Concrete binding for the colour preview layout. mapBindings fills a four-slot array from the id
 * table, and the private constructor casts slots 1 to 3 into the parent, tags the root with this
 * binding and requests a rebind. The binding declares no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.ssomai.android.scalablelayout.ScalableLayout;
import com.solsaza.vplate.R;

public class PreviewColorBindingImpl extends PreviewColorBinding
{
	/**
	 * The scalable layout goes to slot 1, the image to slot 2 and the progress bar to slot 3; slot
	 * 0 is left for the root.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(R.id.SL_video,  1);
		sViewsWithIds.put(R.id.preview_color,  2);
		sViewsWithIds.put(R.id.preview_color_progress,  3);
	}
	
	public long dirtyFlags = -1;
	public PreviewColorBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent,root,4,null,sViewsWithIds));
	}
	
	// Views come from a single mapBindings pass; index 0 is the root layout
	private PreviewColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent,root,0,
			(ScalableLayout) bindings[1],
			(ImageView) bindings[2],
			(ProgressBar) bindings[3]
		);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding,this);
		invalidateAll();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		// Returns false for every id, which tells callers this binding has no variables.
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// With zero observed fields (localFieldCount 0) there is nothing to react to, so no field
		// change requests a rebind.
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
		// requestRebind schedules executeBindings, which sets the flag back to 0.
		requestRebind();
	}
}
