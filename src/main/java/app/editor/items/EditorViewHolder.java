/*
 * Wraps one inflated row and keeps its data binding, so the adapter reaches the row's views
 * without looking them up again on each bind.
 */
package app.editor.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FreeImageBaseBinding;

public class EditorViewHolder extends RecyclerView.ViewHolder {
    public FreeImageBaseBinding binding;

    public EditorViewHolder(View view) {
        super(view);
        binding = (FreeImageBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}
