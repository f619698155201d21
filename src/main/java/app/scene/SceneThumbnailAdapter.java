/*
 * Binds each SceneItem to a strip cell: a 1-based label, the filled or empty mark, full or half
 * opacity for the selected scene, and a thumbnail loaded from imageUrl into the item's localPath.
 * Taps go through IndexedClickListener with this adapter and the row's position, and
 * ScrollToSceneRunnable scrolls through the recyclerView field.
 */
package app.scene;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

import app.databinding.SelectableImageBinding;
import app.dispatch.IndexedClickListener;
import app.loader.ImageLoadRequest;
import app.loader.ImageLoader;

import java.util.List;

/**
 * The scene strip: one thumbnail per scene, "#n" under it, a check when all its sources are filled
 * and the selected scene at full opacity.
 */
public class SceneThumbnailAdapter extends RecyclerView.Adapter<SceneThumbnailAdapter.Holder> {

    /** Told of a tap; IndexedClickListener reads the navigator from it. */
    public interface ItemListener {
    }

    public final Context context;
    public final RecyclerView recyclerView;
    /**
     * Not final, so the list can be swapped; the adapter must then be notified so that rows
     * rebind.
     */
    public List<SceneItem> items;
    /**
     * Left null by the constructor; callers assign it.
     */
    public ItemListener itemClickListener;

    public SceneThumbnailAdapter(Context context, List<SceneItem> items, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final SelectableImageBinding binding;

        public Holder(SelectableImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vplate_item_editor_scene, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final SelectableImageBinding binding = holder.binding;
        SceneItem item = items.get(position);
        // Position 0 shows "#1" and position 4 shows "#5".
        binding.textView.setText("#" + (position + 1));
        binding.selectedImage.setVisibility(item.filled ? View.VISIBLE : View.GONE);
        binding.notSelectedImage.setVisibility(item.filled ? View.GONE : View.VISIBLE);
        binding.image.setAlpha(item.selected ? 1f : 0.5f);
        // Clears the bitmap a recycled row may still hold from another scene, so the row stays
        // blank until this scene's load arrives.
        binding.image.setImageBitmap(null);
        // The tag is the scene the row is bound to: a late load of an earlier bind leaves it alone.
        binding.image.setTag(item);
        // The position is fixed at bind time; after items move, the row must be rebound for taps
        // to report the new index.
        binding.getRoot().setOnClickListener(new IndexedClickListener(this, position));
        new ImageLoader().load(item.imageUrl, new ImageLoadRequest.ImageLoadCallback() {
            @Override
            public void onStart() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message) {
                // The tag is compared by reference, so a SceneItem from a newer bind counts as
                // different even if its fields are equal.
                if (binding.image.getTag() != item) return;
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                if (binding.image.getTag() != item) return;
                binding.image.setImageBitmap(bitmap);
                binding.progressBar.setVisibility(View.GONE);
            }
        }, item.localPath, item.loadOption);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
