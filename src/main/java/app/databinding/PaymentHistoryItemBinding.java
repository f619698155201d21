/*
 * Abstract binding for one payment history row that holds four text views, named for the date,
 * item, method and price. The concrete implementation finds them in the row and the constructor
 * keeps each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class PaymentHistoryItemBinding extends ViewDataBinding
{
	public PaymentHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
		final TextView dateText,
		final TextView itemText,
		final TextView methodText,
		final TextView priceText
	)
	{
		super(bindingComponent, root, localFieldCount);
		this.dateText = dateText;
		this.itemText = itemText;
		this.methodText = methodText;
		this.priceText = priceText;
	}
	
	public final TextView dateText;
	public final TextView itemText;
	public final TextView methodText;
	public final TextView priceText;
}
