/*
 * Holder for a large design card; its generated binding is made once per inflated view and reused
 * by every later bind.
 */
package design.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DesignItemBindingBase;

public class DesignViewHolder extends RecyclerView.ViewHolder {
    public DesignItemBindingBase binding;

    public DesignViewHolder(View itemView) {
        super(itemView);
        binding = (DesignItemBindingBase) DataBindingUtil.bind(itemView);
    }
}
