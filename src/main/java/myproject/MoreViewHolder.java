/*
 * View holder for the adapter's type-1 rows; it attaches the inflated layout to data binding when
 * created.
 */
package myproject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressOnlyBinding;

public class MoreViewHolder extends RecyclerView.ViewHolder
{
    public MoreViewHolder(View itemView) {
        super(itemView);

        ProgressOnlyBinding binding = androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
