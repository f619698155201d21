/*
 * Supplies blank pages to the music start-offset strip: one cell per entry of items, with nothing
 * bound, so the item count alone decides how many strip-sized cells there are.
 */
package app.music;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

import app.databinding.EmptyBinding;

import java.util.List;

/**
 * The music start-offset strip: each cell is as wide and high as the strip itself.
 */
public class TrimItemAdapter extends RecyclerView.Adapter<TrimItemAdapter.Holder> {
    public final Context context;
    /**
     * Only size() is read, and the reference is stored as given, so a change to the caller's list
     * shows up once the adapter is notified.
     */
    public final List<TrimItem> items;

    public TrimItemAdapter(Context context, List<TrimItem> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(EmptyBinding binding) {
            super(binding.getRoot());
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vplate_layout_backgroundmusic_change_edit_item_view, parent, false);
        // Replaces the layout's own size with the strip's size at the moment the cell is created;
        // cells already made keep that size if the strip is resized later.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth(), parent.getHeight()));
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
