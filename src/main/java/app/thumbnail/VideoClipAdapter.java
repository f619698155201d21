/*
 * Fills the trim strip with one frame per VideoClip: every cell's thumbnail is sized to the
 * adapter's width and height, and on bind a new ThumbnailLoader fetches the frame at the clip's
 * time from its file, with a progress bar shown until it loads or fails.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;

import app.databinding.VideoTrimItemBindingBase;
import app.loader.ImageLoadRequest;
import app.loader.ThumbnailLoader;

import java.util.List;

/**
 * The trim strip: each clip's frame, width by height pixels.
 */
public class VideoClipAdapter extends RecyclerView.Adapter<VideoClipAdapter.Holder> {
    public final Context context;
    public final List<VideoClip> clips;
    /**
     * Applied to every thumbnail as layout parameters in pixels, and fixed for the adapter's life.
     */
    public final int width;
    public final int height;

    public VideoClipAdapter(Context context, List<VideoClip> clips, int width, int height) {
        this.context = context;
        this.clips = clips;
        this.width = width;
        this.height = height;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final VideoTrimItemBindingBase binding;

        public Holder(VideoTrimItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoTrimItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vplate_layout_editor_video_trim_item_view, parent, false);
        ViewGroup.LayoutParams lp = binding.thumbnailImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        // Sizing happens once per created cell, so recycled cells keep it without redoing it on
        // bind.
        binding.thumbnailImage.setLayoutParams(lp);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final VideoTrimItemBindingBase binding = holder.binding;
        VideoClip clip = clips.get(position);
        // Blanks a recycled cell so that the previous clip's frame does not show while this one
        // loads.
        binding.thumbnailImage.setImageBitmap(null);
        ThumbnailLoader loader = new ThumbnailLoader();
        // Scales milliseconds by 1000, so 2500 becomes 2500000; the long literal keeps times past
        // 2147483 ms from overflowing int.
        loader.frameTime = clip.timeMs * 1000L;
        // The file path is passed with no local path and with load option 1, the same option
        // SceneItem uses.
        loader.load(clip.path, new ImageLoadRequest.ImageLoadCallback() {
            @Override
            public void onStart() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                binding.thumbnailImage.setImageBitmap(bitmap);
                binding.progressBar.setVisibility(View.GONE);
            }
        }, null, 1);
    }

    @Override
    public int getItemCount() {
        return clips.size();
    }
}
