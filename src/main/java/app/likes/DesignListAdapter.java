/*
 * Feeds a list of liked designs into a RecyclerView, one item view per design. Each bound item
 * gets two LikeClickListener instances: kind 0 on the whole row, which opens the design through
 * the callback, and kind 1 on the like button, which asks the server to remove the like.
 * Thumbnails load through Glide behind a progress spinner, and ThumbnailLoadListener hides the
 * spinner when the request ends.
 */
package app.likes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;

import app.databinding.ProductItemBinding;
import app.listener2.BaseActivity;

import java.util.List;

public class DesignListAdapter extends RecyclerView.Adapter {
    public BaseActivity host;
    /**
     * Read on every bind and by getItemCount, so it must be non-null; position indexes straight
     * into it.
     */
    public List<VplateDesignDataObject.Design> designs;
    /**
     * Read by the click and removal handlers; when null, opening a design and the refresh after a
     * removal are both skipped.
     */
    public DesignActionCallback callback;

    public interface DesignActionCallback {
    }

    public DesignListAdapter(final BaseActivity host, final List<VplateDesignDataObject.Design> designs, final DesignActionCallback callback) {
        this.host = host;
        this.designs = designs;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return designs.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder parent, final int position) {
        // The cast holds because onCreateViewHolder only creates DesignViewHolder instances.
        final DesignViewHolder holder = (DesignViewHolder)parent;
        final VplateDesignDataObject.Design design = designs.get(position);

        final ProductItemBinding binding = holder.binding;

        binding.rootLayout.setOnClickListener(new LikeClickListener(this, design, 0));

        binding.title.setText(design.temTitle);

        binding.likeOn.setOnClickListener(new LikeClickListener(this, design, 1));

        if (design.temThumbnail != null) {
            binding.progressBar.setVisibility(View.VISIBLE);

            Glide.with(host)
                    .load(design.temThumbnail)
                    .timeout(30_000)
                    .transform(new CenterCrop())
                    .listener(new ThumbnailLoadListener(this, binding))
                    .into(binding.image);
        } else {
            // Clears any request left from an earlier design on this recycled view, so that image
            // cannot arrive later and show on the wrong row.
            Glide.with(host).clear(binding.image);
            binding.image.setImageDrawable(null);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.vplate_item_main_like, group, false);
        return new DesignViewHolder(view);
    }
}
