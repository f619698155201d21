package design.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardImageBaseBinding;

public class SmallDesignViewHolder extends RecyclerView.ViewHolder {
    public CardImageBaseBinding binding;

    public SmallDesignViewHolder(View itemView) {
        super(itemView);
        // The binding is looked up once per view and reused on every rebind.
        binding = (CardImageBaseBinding) DataBindingUtil.bind(itemView);
    }
}
