/*
 * Concrete binding for the video trim layout. mapBindings fills a three-slot array from a
 * two-entry id table, and the private constructor casts the player and trim views into the parent,
 * untags the root, stores itself on the root and requests a rebind. No variables or observed
 * fields exist, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.component.VplateEditorVideoTrimView;
import com.solsaza.vplate.app.component.VplateVideoPlayerExplayer2View;

public class VideoTrimBindingImpl extends VideoTrimBinding
{
	/**
	 * The player goes to slot 1 and the trim view to slot 2; slot 0 is the root, hence 3 slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(R.id.vplate_id_video_player,  1);
		sViewsWithIds.put(R.id.vplate_id_video_trim_view,  2);
	}
	
	/**
	 * Starts nonzero, so a rebind counts as pending until the first executeBindings sets it to 0.
	 */
	public long dirtyFlags = -1;
	
	public VideoTrimBindingImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent,root,3,null,sViewsWithIds));
	}
	
	// Views come from a single mapBindings pass; index 0 is the root layout
	private VideoTrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent,root,0,
			(VplateVideoPlayerExplayer2View) bindings[1],
			(VplateEditorVideoTrimView) bindings[2]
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
	
	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		// There are no binding variables, so every id is rejected with false.
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Zero observed fields, so no field change ever asks for a rebind.
		return false;
	}
}
