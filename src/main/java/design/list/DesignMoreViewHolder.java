/*
 * Holder for the large list's "more" row; DesignAdapter binds no data to this row type, so all
 * work happens at construction.
 */
package design.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBindingBase;

public class DesignMoreViewHolder extends RecyclerView.ViewHolder {

    public DesignMoreViewHolder(View itemView) {
        super(itemView);
        ProgressBindingBase binding = (ProgressBindingBase) DataBindingUtil.bind(itemView);
    }
}
