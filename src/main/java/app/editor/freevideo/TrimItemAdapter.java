/*
 * Shows a list of TrimItems as rows of the vplate_item_editor_freevideo layout, each row reached
 * through its TrimItemViewHolder's data binding. Each bind starts a thumbnail load into the item's
 * path. It then writes the clip length as hours, minutes and seconds. It shows the single logo
 * matching the item's kind and hides the other two. Clicks on the card and the visible logo go to
 * an EditorClickListener: kind 0 for the card, 1 to 3 for the logos. Those listeners read this
 * adapter's listener field only when clicked, so it can be set or replaced after binding.
 */
package app.editor.freevideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

import app.databinding.FreeVideoBinding;
import app.loader.ImageLoader;
import app.listener2.BaseActivity;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class TrimItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TrimItem> items;
    public ItemClickListener listener;

    public TrimItemAdapter(BaseActivity activity, List<TrimItem> items, ItemClickListener freeVideoListener) {
        this.items = items;
        this.listener = freeVideoListener;
    }

    @Override
    public int getItemCount() {
        // Counts the list as it stands when RecyclerView asks.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrimItemViewHolder holder = (TrimItemViewHolder) viewHolder;

        TrimItem item = this.items.get(position);
        FreeVideoBinding binding = holder.binding;

        // A new loader and callback are created per bind. The row's tag is the item it is bound
        // to, so a late callback of an earlier bind leaves the reused row alone.
        binding.freeVideo.setTag(item);
        new ImageLoader().load(item.title, new ThumbnailCallback(this, binding), item.path, item.status);

        binding.freeVideoCard.setOnClickListener(new EditorClickListener(this, item, 0));
        TextView textView = binding.freeVideoDuration;
        int seconds = item.seconds;
        SimpleDateFormat dateFormat = AppUtils.DOT_DATE_FORMAT;
        // Hours are not wrapped at 24. For example, 3725 seconds gives 3725/3600 = 1, 3725/60 % 60
        // = 2 and 3725 % 60 = 5, shown as "01:02:05", and 90000 seconds shows "25:00:00".
        textView.setText(String.format("%02d:%02d:%02d", new Object[]{Integer.valueOf(seconds / 3600), Integer.valueOf(seconds / 60 % 60), Integer.valueOf(seconds % 60)}));

        // For any kind other than 0, 1 or 2, the logos keep whatever visibility and click
        // listeners the reused row was given by an earlier bind.
        if (item.kind == 0) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            binding.freeLogoPixabay.setVisibility(8);
            binding.freeLogoUnsplash.setVisibility(8);
            binding.freeLogoPexels.setVisibility(0);
            binding.freeLogoPexels.setOnClickListener(new EditorClickListener(this, item, 1));
        } else if (item.kind == 1) {
            binding.freeLogoPexels.setVisibility(8);
            binding.freeLogoUnsplash.setVisibility(8);
            binding.freeLogoPixabay.setVisibility(0);
            binding.freeLogoPixabay.setOnClickListener(new EditorClickListener(this, item, 2));
        } else if (item.kind == 2) {
            binding.freeLogoPexels.setVisibility(8);
            binding.freeLogoPixabay.setVisibility(8);
            binding.freeLogoUnsplash.setVisibility(0);
            binding.freeLogoUnsplash.setOnClickListener(new EditorClickListener(this, item, 3));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vplate_item_editor_freevideo, parent, false);
        return new TrimItemViewHolder(itemView);
    }

    /**
     * No methods are declared. The click handlers cast any listener to FreeVideoListener, so the
     * listener passed in must be one.
     */
    public interface ItemClickListener {


    }

}
