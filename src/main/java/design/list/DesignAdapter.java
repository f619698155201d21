/*
 * Lists large design cards plus "more" rows in a RecyclerView, binding each card's thumbnail,
 * title, tags, info panel and like icons. Like state comes from likedDesigns, which reloadLikes
 * refills from the server before rebinding every row. DesignClickListener sends add or remove
 * requests, and their callbacks flip the icons and call reloadLikes again. The first card also
 * registers its info view as the home tutorial's second anchor once it has been laid out.
 */
package design.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiManager;
import app.databinding.DesignItemBindingBase;
import app.dispatch.ClickDispatcher;
import app.listener2.BaseActivity;
import app.tutorial.HomeTutorial;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateLikeListDataObject;
import com.solsaza.vplate.app.component.VplateDesignInformationView;

import java.util.List;


public class DesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Liked designs from the last successful fetch; null when logged out or not yet loaded, in
     * which case every card shows the not-liked icon.
     */
    public List<VplateDesignDataObject.Design> likedDesigns;

    public BaseActivity activity;
    /**
     * Read by position on every call and held by reference, so whoever changes the list must also
     * notify the adapter.
     */
    public List<DesignItem> items;
    public DesignAdapterListener likeListener;

    public DesignAdapter(BaseActivity activity, List<DesignItem> items, DesignAdapterListener likeListener) {
        super();
        this.activity = activity;
        this.items = items;
        this.likeListener = likeListener;
    }

    /**
     * Logged-out users get null at once; otherwise the list is fetched and, on success, stored and
     * every row rebound.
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
        // Only viewType 1 gives the "more" row; any other value, for example 2, becomes a design
        // card.
        return items.get(i).viewType == 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        // "More" rows have nothing to bind.
        if (getItemViewType(i) == 0) {
            final DesignItem item = items.get(i);
            final DesignViewHolder viewHolder = (DesignViewHolder) holder;
            final DesignItemBindingBase binding = viewHolder.binding;
            // Only position 0 hooks the layout listener, so the tutorial anchor is taken from the
            // top card after it has been laid out.
            if (i == 0) {
                binding.infoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        HomeTutorial tutorial = HomeTutorial.getInstance(activity);
                        VplateDesignInformationView anchor = binding.infoView;
                        // 第一个条目布局完成后，把信息视图设为教程的第二个锚点
                        if (tutorial.secondAnchor == null) {
                            tutorial.secondAnchor = anchor;
                            tutorial.showTutorialIfNeeded();
                        }
                        // Unregistering after the first pass makes the check run once per bind of
                        // position 0; an anchor that is already set is left untouched.
                        binding.infoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }


            // Listeners are reset on every bind so a recycled holder never acts on its previous
            // item; the filled icon removes a like (action 0) and the empty icon adds one (action
            // 1).
            binding.rootLayout.setOnClickListener(new ClickDispatcher(this, item));
            // 点赞
            binding.likeOnImage.setOnClickListener(new DesignClickListener(this, item, binding, 0));

            binding.likeOffImage.setOnClickListener(new DesignClickListener(this, item, binding, 1));

            String designId = item.design._id;
            // Matching on _id ignores case and is a linear scan that stops at the first hit.
            boolean isLiked = false;
            if (likedDesigns != null) {
                for (int i2 = 0; i2 < likedDesigns.size(); i2 += 1) {
                    if (likedDesigns.get(i2)._id.equalsIgnoreCase(designId)) {
                        isLiked = true;
                        break;
                    }
                }
            }
            // Exactly one icon is visible, so a tap always reaches the listener that matches the
            // current state.
            if (isLiked) {
                binding.likeOnImage.setVisibility(View.VISIBLE);
                binding.likeOffImage.setVisibility(View.GONE);
            } else {
                binding.likeOnImage.setVisibility(View.GONE);
                binding.likeOffImage.setVisibility(View.VISIBLE);
            }

            // 封面图片
            if (item.design.temThumbnail != null) {
                // The spinner is hidden when the load finishes, whether it succeeds or fails.
                binding.progressBar.setVisibility(View.VISIBLE);
                // Corners are rounded by 10 dp converted to pixels.
                Glide.with(activity)
                        .load(item.design.temThumbnail)
                        .timeout(30 * 1000)
                        .transform(new RoundedCorners(AppUtils.dpToPx(10.0F)))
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
                                // Returning false leaves failure handling to Glide as usual.
                                return false;
                            }
                        })
                        .into(binding.imageView);
            } else {
                // A recycled view may still hold, or be loading, another design's image, so the
                // request is cleared and the spinner hidden.
                Glide.with(activity).clear(binding.imageView);
                binding.progressBar.setVisibility(View.GONE);
            }

            // The lookups below index these arrays modulo their length, so a value past the end
            // wraps around; for example, categorize 7 with five categories picks entry 2.
            String[] ratios = activity.getResources().getStringArray(R.array.vplate_main_design_ratio_array);
            String[] categories = activity.getResources().getStringArray(R.array.vplate_main_design_category_array);
            String[] styles = activity.getResources().getStringArray(R.array.vplate_main_design_style_array);
            // 标题
            binding.titleText.setText(item.design.temTitle);
            // 标签
            binding.typeText.setText(
                    String.format(
                            "#%s   #%s",
                            categories[item.design.categorize % categories.length],
                            styles[item.design.style % styles.length]));
            // 信息
            VplateDesignInformationView infoView = binding.infoView;
            VplateDesignDataObject.Design design = item.design;
            // The ratio label uses the same wrap-around indexing.
            infoView.binding.ratio.setText(ratios[design.templateRatio % ratios.length]);
            // Duration is shown with an "s" suffix, so 15 becomes "15s".
            infoView.binding.duration.setText(design.videoDuration + "s");
            infoView.binding.needImage.setText(Integer.toString(design.needImage));
            infoView.binding.needVideo.setText(Integer.toString(design.needVideo));
            infoView.binding.needText.setText(Integer.toString(design.needText));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Type 1 inflates the "more" layout; every other type gets a design card.
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.vplate_item_main_home_design_big_type_more, viewGroup, false);

            return new DesignMoreViewHolder(view);
        }

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.vplate_item_main_home_design_big_type, viewGroup, false);

        return new DesignViewHolder(view);
    }

    /**
     * Declares no methods.
     */
    public interface DesignAdapterListener {
    }
}
