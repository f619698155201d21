/*
 * Pages in more tracks on the background music screen as the track list scrolls near its end, by
 * raising the activity's page number and calling loadTracks.
 */
package app.listener2;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;

public class BackgroundMusicScrollListener extends RecyclerView.OnScrollListener {
    public final VplateEditorBackgroundMusicChangeActivity activity;
    public BackgroundMusicScrollListener(VplateEditorBackgroundMusicChangeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.filterApplied) {
            return;
        }
        // Nothing loads until the last visible row is within 20 of the track count. With 50
        // tracks, rows 30 and above trigger a load.
        if (activity.layoutManager.findLastVisibleItemPosition() < activity.tracks.size() - 20) {
            return;
        }
        if (!activity.isLoading) {
            // filterApplied is set before loadTracks runs, and while it is true the first check
            // returns early, so further scrolling starts no second request.
            activity.filterApplied = true;
            activity.pageNumber += 1;
            activity.loadTracks();
        }
    }
}
