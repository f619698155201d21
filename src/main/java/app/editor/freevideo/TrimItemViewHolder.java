/*
 * Keeps the row's data binding, so each bind sets views directly without looking them up again.
 */
package app.editor.freevideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FreeVideoBinding;

public class TrimItemViewHolder extends RecyclerView.ViewHolder {

    public FreeVideoBinding binding;

    public TrimItemViewHolder(View itemView) {
        super(itemView);
        binding = (FreeVideoBinding) androidx.databinding.DataBindingUtil.bind(itemView);
    }

}
