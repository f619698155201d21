/*
 * Abstract binding that exposes a single image view; the concrete subclass supplies it once the
 * ViewDataBinding base is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

abstract public class ImageBinding extends ViewDataBinding
{
	public ImageBinding(Object bindingComponent, View root, int localFieldCount,
		final ImageView image
	)
	{
		super(bindingComponent, root, localFieldCount);
		this.image = image;
	}
	
	public final ImageView image;
}
