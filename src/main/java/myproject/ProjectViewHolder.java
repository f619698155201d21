/*
 * View holder for project cards; the adapter fills each card through the binding created here.
 */
package myproject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProjectItemBinding;

public class ProjectViewHolder extends RecyclerView.ViewHolder
{
    public ProjectItemBinding binding;

    public ProjectViewHolder(View itemView) {
        super(itemView);

        binding = androidx.databinding.DataBindingUtil.bind(itemView);
    }
}
