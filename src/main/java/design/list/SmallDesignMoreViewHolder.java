package design.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBase;

/**
 * Holder for view type 1 of the small cards; the adapter binds nothing on it.
 */
public class SmallDesignMoreViewHolder extends RecyclerView.ViewHolder {

    public SmallDesignMoreViewHolder(View itemView) {
        super(itemView);
        ProgressBase binding = (ProgressBase) DataBindingUtil.bind(itemView);
    }
}
