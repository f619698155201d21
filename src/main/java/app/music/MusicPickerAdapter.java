/*
 * Adapter for the music list. Each row shows a track's title, description and length, and is
 * highlighted when it is the activity's selectedTrack. A tap goes to select, which stops any
 * preview and stores the track. select then loads the track into the edit view with a range capped
 * at the video's length, enables Change and rebinds the list to move the highlight.
 */
package app.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;

import app.databinding.InfoPanelBinding;
import app.listener2.BackgroundMusicChangeListener;
import app.listener2.MusicPickerListener;
import app.util.AppUtils;

import java.util.List;

/**
 * The music list: title, description and length of each track. A tap picks the track: the edit
 * view below takes it, with a start-offset strip as long as the video, and Change is enabled.
 */
public class MusicPickerAdapter extends RecyclerView.Adapter<MusicPickerAdapter.Holder> {
    public final VplateEditorBackgroundMusicChangeActivity activity;
    public final List<MusicTrack> tracks;
    public final MusicPicker.MusicPickerCallback callback;

    public MusicPickerAdapter(VplateEditorBackgroundMusicChangeActivity activity, List<MusicTrack> tracks, MusicPicker.MusicPickerCallback callback) {
        this.activity = activity;
        this.tracks = tracks;
        this.callback = callback;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final InfoPanelBinding binding;

        public Holder(InfoPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView attaches the row itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vplate_item_editor_backgroundmusic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final MusicTrack track = tracks.get(position);
        holder.binding.titleText.setText(track.title);
        holder.binding.subtitleText.setText(track.description);
        holder.binding.valueText.setText(AppUtils.formatHoursMinutesSeconds(track.durationMs));
        // The comparison is by identity, so only the exact object stored by select is highlighted.
        holder.binding.contentLayout.setSelected(track == activity.selectedTrack);
        holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is taken from the callback, which must be a MusicPickerListener or
                // the cast throws. getAdapterPosition gives -1 if the row is no longer bound.
                select(((MusicPickerListener) callback).activity, track, holder.getAdapterPosition());
            }
        });
    }

    public void select(VplateEditorBackgroundMusicChangeActivity activity, MusicTrack track, int position) {
        BackgroundMusicPlayer.getInstance().stop();
        activity.selectedTrack = track;
        // The edit view starts at offset 0 and spans the whole track.
        activity.binding.editView.setData(track.title, track.url, 0, track.durationMs, new BackgroundMusicChangeListener(activity));
        // Example: a 15000 ms video with a 180000 ms track gives a range of 15000; a 10000 ms
        // track gives 10000.
        activity.binding.editView.setRangeTimeMillisecond(Math.min(activity.videoDurationMs, track.durationMs));
        activity.setConfirmEnabled(true, position);
        // The whole list is rebound so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }
}
