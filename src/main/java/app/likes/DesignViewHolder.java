/*
 * Holds the data-binding object for one inflated item view, so the adapter can reach its child
 * views without lookups.
 */
package app.likes;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductItemBinding;

public class DesignViewHolder extends RecyclerView.ViewHolder {
    public ProductItemBinding binding;

    public DesignViewHolder(final View view) {
        super(view);

        binding = DataBindingUtil.bind(view);
    }
}
