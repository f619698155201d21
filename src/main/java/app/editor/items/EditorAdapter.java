/*
 * Shows a list of editor images in a RecyclerView, one card per EditorItem. Each bind starts a
 * fresh image load into the holder's binding, shows the pixel size, and wires the card and the one
 * visible source logo to ItemClickListener with a code telling which was tapped. Clicks reach the
 * caller only through the callback field, which ItemClickListener reads from this adapter at click
 * time.
 */
package app.editor.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

import app.databinding.FreeImageBaseBinding;

import app.loader.ImageLoader;

import app.listener2.BaseActivity;

import java.util.List;

public class EditorAdapter extends RecyclerView.Adapter {
    /**
     * The list is used by reference; getItemCount and onBindViewHolder read it directly, so after
     * changing it the caller must notify the adapter.
     */
    public List<EditorItem> items;
    public EditorCallback callback;

    public EditorAdapter(BaseActivity activity, List<EditorItem> items, EditorCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EditorViewHolder editorViewHolder = (EditorViewHolder) holder;
        EditorItem item = items.get(position);
        FreeImageBaseBinding binding = editorViewHolder.binding;

        ImageLoader loader = new ImageLoader();
        // The load is keyed by the item's URL, cache path and status, and its callback writes into
        // this holder's binding.
        loader.load(item.editorUrl, new ImageLoadCallback(this, binding), item.cachePath, item.status);

        // Code 0 marks a tap on the card itself; codes 1 to 3 below mark a tap on one of the
        // source logos.
        binding.cardView.setOnClickListener(new ItemClickListener(this, item, 0));
        // For example a width of 1920 and height of 1080 print as "1920 x 1080".
        binding.imageSize.setText(String.format("%d x %d", item.width, item.height));

        // Exactly one logo is shown for view types 0, 1 and 2 and the other two are hidden;
        // holders are recycled and keep the previous item's visibility, so another view type
        // leaves the logos as the last bound item set them.
        if (item.viewType == 0) {
            // pexels image
            binding.logoPixabay.setVisibility(View.GONE);
            binding.logoUnsplash.setVisibility(View.GONE);
            binding.logoPexels.setVisibility(View.VISIBLE);
            binding.logoPexels.setOnClickListener(new ItemClickListener(this, item, 1));
        } else if (item.viewType == 1) {
            // pixabay image
            binding.logoPexels.setVisibility(View.GONE);
            binding.logoUnsplash.setVisibility(View.GONE);
            binding.logoPixabay.setVisibility(View.VISIBLE);
            binding.logoPixabay.setOnClickListener(new ItemClickListener(this, item, 2));
        } else if (item.viewType == 2) {
            // unsplash image
            binding.logoPexels.setVisibility(View.GONE);
            binding.logoPixabay.setVisibility(View.GONE);
            binding.logoUnsplash.setVisibility(View.VISIBLE);
            binding.logoUnsplash.setOnClickListener(new ItemClickListener(this, item, 3));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; getItemViewType is not overridden, so the viewType
        // passed here is always 0 and unrelated to EditorItem.viewType.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vplate_item_editor_freeimage, parent, false);
        return new EditorViewHolder(v);
    }

    /**
     * This interface declares no methods. ItemClickListener casts it to FreeImageItemListener,
     * so any other implementation fails on click.
     */
    public interface EditorCallback {

    }
}
