/*
 * Holds the binding for one payment-history row; the inflated layout must be a data-binding layout
 * producing PaymentHistoryItemBinding.
 */
package app.ui.invoice;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentHistoryItemBinding;

public class InvoiceViewHolder extends RecyclerView.ViewHolder {
    public PaymentHistoryItemBinding binding;

    public InvoiceViewHolder(View itemView) {
        super(itemView);
        this.binding = (PaymentHistoryItemBinding) DataBindingUtil.bind(itemView);
    }
}
