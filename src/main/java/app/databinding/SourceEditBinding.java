/*
 * Abstract binding for a source-editing layout. It exposes a custom edit text view, relative
 * layouts named top, middle and bottom, two panel layouts, an actions layout, five image views,
 * four text views and a divider as public final fields, each assigned once after the
 * ViewDataBinding base is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsaza.vplate.app.component.VplateEditorSourceEditTextView;

abstract public class SourceEditBinding extends ViewDataBinding
{
	/**
	 * A concrete subclass passes every view by position. The image views and text views share
	 * types, so a swapped argument still compiles and silently binds the wrong view.
	 */
	public SourceEditBinding(Object bindingComponent, View root, int localFieldCount,
			final RelativeLayout topLayout,
			final VplateEditorSourceEditTextView sourceEditText,

			final ImageView firstImage,

			final RelativeLayout middleLayout,
			final LinearLayout panelsLayout,
			final LinearLayout firstPanel,

			final LinearLayout secondPanel,

			final RelativeLayout bottomLayout,
			final ImageView secondImage,
			final ImageView thirdImage,
			final ImageView fourthImage,
			final ImageView fifthImage,
			final LinearLayout actionsLayout,
			final TextView firstText,
			final TextView secondText,
			final TextView thirdText,
			final TextView fourthText,
			final View divider
	)
	{
		super(bindingComponent, root, localFieldCount);

		this.topLayout = topLayout;
		this.sourceEditText = sourceEditText;

		this.firstImage = firstImage;

		this.middleLayout = middleLayout;
		this.firstPanel = firstPanel;

		this.secondPanel = secondPanel;

		this.bottomLayout = bottomLayout;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
		this.fourthImage = fourthImage;
		this.fifthImage = fifthImage;
		this.actionsLayout = actionsLayout;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.divider = divider;
	}

	public final RelativeLayout topLayout;
	/**
	 * The only field of a custom view type; its own methods are reached through this reference
	 * without a cast.
	 */
	public final VplateEditorSourceEditTextView sourceEditText;

	public final ImageView firstImage;

	public final RelativeLayout middleLayout;
	public final LinearLayout firstPanel;

	public final LinearLayout secondPanel;

	public final RelativeLayout bottomLayout;
	public final ImageView secondImage;
	public final ImageView thirdImage;
	public final ImageView fourthImage;
	public final ImageView fifthImage;
	public final LinearLayout actionsLayout;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public final TextView fourthText;
	/**
	 * Typed as plain View, so only general View methods such as visibility changes are available
	 * without a cast.
	 */
	public final View divider;


}
