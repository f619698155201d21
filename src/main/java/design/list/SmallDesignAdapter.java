/*
 * Lists small design cards plus "more" rows in a RecyclerView, binding each card's thumbnail and
 * like icons. Like state comes from likedDesigns, which reloadLikes refills from the server before
 * rebinding all rows. SmallDesignClickListener sends the add or remove requests, and their
 * callbacks flip the icons and reload again. Unlike DesignAdapter, it shows no labels and sets no
 * tutorial anchor.
 */
package design.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiManager;
import app.databinding.CardImageBaseBinding;
import app.dispatch.ClickDispatcher;
import app.listener2.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeListDataObject;

import java.util.ArrayList;
import java.util.List;

public class SmallDesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Liked designs from the last successful fetch; null when logged out or not yet loaded, which
     * shows every card as not liked.
     */
    public List<VplateDesignDataObject.Design> likedDesigns;
    public SmallDesignAdapterListener designAdapter;
    public BaseActivity activity;
    /**
     * Read by position and held by reference, so callers that change it must notify the adapter.
     */
    public List<DesignItem> items;

    public SmallDesignAdapter(BaseActivity activity, ArrayList<DesignItem> items, SmallDesignAdapterListener designAdapter) {
        super();
        this.activity = activity;
        this.items = items;
        this.designAdapter = designAdapter;
    }

    /**
     * Logged-out users get null at once; otherwise the list is fetched and, on success, stored and
     * all rows rebound.
     */
    public void reloadLikes() {
        if (ApiManager.getInstance().isLoggedOut()) {
            likedDesigns = null;
            notifyDataSetChanged();
        } else {
            ApiManager.getLikeListTask().execute(
                    activity,
                    new ApiManager.LikeListCallback() {
                        @Override
                        public void onSuccess(VplateLikeListDataObject.Response s) {
                            likedDesigns = s.result;
                            notifyDataSetChanged();
                        }

                        // A failed fetch keeps the old list and triggers no rebind.
                        @Override
                        public void onError(String s) { }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only viewType 1 gives the "more" row; any other value becomes a design card.
        return items.get(i).viewType == 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        // "More" rows have nothing to bind.
        if (getItemViewType(i) == 0) {
            final DesignItem item = items.get(i);
            SmallDesignViewHolder viewHolder = (SmallDesignViewHolder) holder;
            final CardImageBaseBinding binding = viewHolder.binding;
            // 点击
            binding.cardView.setOnClickListener(new ClickDispatcher(this, item));
            // 점赞
            binding.overlayImage.setOnClickListener(new SmallDesignClickListener(this, item, binding, 0));

            // Here thumbImage is the not-liked icon, so its tap adds a like (action 1), while
            // overlayImage removes one (action 0); all listeners are reset on each bind so a
            // recycled card drops its previous item's handlers.
            binding.thumbImage.setOnClickListener(new SmallDesignClickListener(this, item, binding, 1));

            String designId = item.design._id;
            // Matching on _id ignores case and stops at the first hit; with no loaded list the
            // card counts as not liked.
            boolean isLiked = false;
            if (likedDesigns != null) {
                for (int i2 = 0; i2 < likedDesigns.size(); i2 += 1) {
                    if (likedDesigns.get(i2)._id.equalsIgnoreCase(designId)) {
                        isLiked = true;
                        break;
                    }
                }
            }
            // Exactly one icon is visible, so a tap reaches the listener that matches the current
            // state.
            if (isLiked) {
                binding.overlayImage.setVisibility(View.VISIBLE);
                binding.thumbImage.setVisibility(View.GONE);
            } else {
                binding.overlayImage.setVisibility(View.GONE);
                binding.thumbImage.setVisibility(View.VISIBLE);
            }

            // 封面图片
            if (item.design.temThumbnail != null) {
                // The spinner is hidden in both onResourceReady and onLoadFailed.
                binding.progressBar.setVisibility(View.VISIBLE);
                // Uses a center crop, unlike the large cards, which use rounded corners.
                Glide.with(activity)
                        .load(item.design.temThumbnail)
                        .timeout(30 * 1000)
                        .transform(new CenterCrop())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide still put the drawable into the
                                // target.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                binding.progressBar.setVisibility(View.GONE);
                                // Returning false leaves failure handling to Glide.
                                return false;
                            }
                        })
                        .into(binding.image);
            } else {
                // A recycled card may still hold, or be loading, another design's image, so the
                // request is cleared and the spinner hidden.
                Glide.with(activity).clear(binding.image);
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Type 1 inflates the small "more" layout; every other type gets a small card.
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.vplate_item_main_home_design_small_type_more, viewGroup, false);
            return new SmallDesignMoreViewHolder(view);
        }


        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.vplate_item_main_home_design_small_type, viewGroup, false);
        return new SmallDesignViewHolder(view);
    }

    /**
     * Declares no methods.
     */
    public interface SmallDesignAdapterListener {

    }
}
