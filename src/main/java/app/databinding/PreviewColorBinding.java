/*
 * Abstract binding for a colour preview layout that exposes the preview image view and its
 * progress bar as public final fields, set once in the constructor after the ViewDataBinding base
 * is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.ssomai.android.scalablelayout.ScalableLayout;

abstract public class PreviewColorBinding extends ViewDataBinding
{
	public PreviewColorBinding(Object bindingComponent, View root, int localFieldCount,
			final ScalableLayout slVideo, final ImageView previewColor, final ProgressBar previewColorProgress
	)
	{
		super(bindingComponent, root, localFieldCount);
		this.previewColor = previewColor;
		this.previewColorProgress = previewColorProgress;
	}
	
	public final ImageView previewColor;
	public final ProgressBar previewColorProgress;
}
