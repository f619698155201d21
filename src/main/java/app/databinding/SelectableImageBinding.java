/*
 * Abstract binding for a selectable image tile. It exposes container and filled layouts, a main
 * image, selected and not-selected image views, a progress bar and a text view as public final
 * fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class SelectableImageBinding extends ViewDataBinding
{
	/**
	 * Three parameters are ImageViews and two are RelativeLayouts, so passing two same-typed views
	 * in swapped order still compiles and silently binds each to the wrong field.
	 */
	public SelectableImageBinding(Object bindingComponent, View root, int localFieldCount,
			final RelativeLayout filledLayout,
			final ImageView image,
			final ImageView notSelectedImage,
			final ProgressBar progressBar,
			final RelativeLayout containerLayout,
			final ImageView selectedImage,
			final TextView textView
	)
	{
		super(bindingComponent, root, localFieldCount);
		
		this.filledLayout = filledLayout;
		this.image = image;
		this.notSelectedImage = notSelectedImage;
		this.progressBar = progressBar;
		this.containerLayout = containerLayout;
		this.selectedImage = selectedImage;
		this.textView = textView;
	}
	
	public final RelativeLayout filledLayout;
	public final ImageView image;
	public final ImageView notSelectedImage;
	public final ProgressBar progressBar;
	public final RelativeLayout containerLayout;
	public final ImageView selectedImage;
	public final TextView textView;
	
	
}
