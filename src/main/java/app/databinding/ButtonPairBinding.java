/*
 * Abstract view holder for a layout with two custom button views, a button container and four text
 * views. A concrete subclass finds the views and passes them to the constructor, which exposes the
 * buttons, the container and the text views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateButtonView;

abstract public class ButtonPairBinding extends ViewDataBinding
{
	/**
	 * The ViewDataBinding base gets the component, root and observed-field count first; each view
	 * field is final, so it is assigned exactly once, here.
	 */
	public ButtonPairBinding(Object bindingComponent, View root, int localFieldCount,
		final RelativeLayout rootLayout,

		final VplateButtonView firstButton,
		final VplateButtonView secondButton,
		final RelativeLayout buttonLayout,
		final TextView firstText,
		final TextView secondText,
		final TextView thirdText,
		final TextView fourthText
	)
	{
		super(bindingComponent, root, localFieldCount);
		this.buttonLayout = buttonLayout;

		this.firstButton = firstButton;
		this.firstText = firstText;
		this.secondText = secondText;
		this.secondButton = secondButton;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}
	
	public final RelativeLayout buttonLayout;

	public final VplateButtonView firstButton;
	public final TextView firstText;
	public final TextView secondText;
	public final VplateButtonView secondButton;
	public final TextView thirdText;
	public final TextView fourthText;

}
