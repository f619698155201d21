/*
 * Abstract binding for a layout with one image view and one text view; a concrete subclass locates
 * both and passes them in, and they stay fixed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ImageTextBinding extends ViewDataBinding
{
	public ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
		final ImageView image,
		final TextView text
	)
	{
		super(bindingComponent, root, localFieldCount);
		this.image = image;
		this.text = text;
	}
	
	public final ImageView image;
	public final TextView text;
}
