/*
 * Lists background music tracks to choose from for a project. onCreate reads the current music and
 * video from intent extras and sets up the mini player with that music, or with the video's own
 * audio when there is no music id. It also sets up a RecyclerView of MusicTrack items that
 * loadTracks fills page by page. loadTracks requests 30 tracks for pageNumber with the genre and
 * mood filters. A reply is applied only if it belongs to the newest request, and needsReload
 * decides whether it replaces or extends the list. The filter screen returns through request 6789,
 * which resets paging and reloads. BackgroundMusicPlayer is a shared singleton: this screen sets
 * its callback on create, clears it on destroy, and stops playback on pause, back and login.
 */
package com.solsaza.vplate.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateBackgroundMusicDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateBackgroundMusicListDataObject;

import app.switchfns.SwitchAction;
import app.api.ApiManager;
import callback.ProjectCompletedListener;
import app.databinding.BackgroundMusicBindingBase;
import app.databinding.ToolbarBindingBase;
import app.dialog.DialogHelper;
import app.music.BackgroundMusicPlayer;
import app.music.MusicPickerAdapter;
import app.music.MusicTrack;
import app.listener2.BackgroundMusicListener;
import app.listener2.BackgroundMusicScrollListener;
import app.listener2.BaseActivity;
import app.listener2.EditorCallbackStub;
import app.listener2.MusicPickerListener;
import app.listener2.ToolbarClickListener;

import java.util.ArrayList;

public class VplateEditorBackgroundMusicChangeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public BackgroundMusicBindingBase binding;
    public boolean firstLoad = true;
    public String musicId;
    public String musicTitle;
    public int musicDuration;
    public String musicUrl;
    public String videoUrl;
    public int videoDuration;
    public int videoDurationMs;
    public ToolbarBindingBase titleBinding;
    public ArrayList<MusicTrack> tracks = new ArrayList<>();
    /**
     * The page number starts at 1 and is set back to 1 before every reload.
     */
    public int pageNumber = 1;
    public int pageIndex;
    /**
     * When true, the next accepted reply clears the list before it adds its tracks.
     */
    public boolean needsReload = false;
    /**
     * This is true while the newest request is in flight, and that request's success or error
     * clears it.
     */
    public boolean isLoading = false;
    public boolean filterApplied = false;
    /**
     * The filters start at "0" and are sent to the API unchanged. After the filter screen returns,
     * they hold whatever strings it sent back.
     */
    public String genreFilter = "0";
    public String moodFilter = "0";
    public LinearLayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    public MusicTrack selectedTrack;
    public boolean fadeOn = true;
    /**
     * This counts loadTracks calls. Each callback keeps the number it was created with and drops
     * its reply when a newer request has started, so a slow older page cannot land after a reload.
     */
    private int requestGeneration;

    // Leaves the screen once the quit dialog is confirmed.
    public static void onQuitConfirmed(VplateEditorBackgroundMusicChangeActivity activity, Dialog dialog) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras keyed "0" and "1" carry genre and mood. The reload restarts at page 1 with
        // needsReload set, so the reply replaces the current list.
        if (requestCode == 6789 && resultCode == RESULT_OK) {
            genreFilter = data.getStringExtra(Integer.toString(0));
            moodFilter = data.getStringExtra(Integer.toString(1));

            pageNumber = 1;
            isLoading = false;
            needsReload = true;

            loadTracks();

            showToastResource(R.string.vplate_main_home_list_arranged);
        }
    }

    @Override
    public void onBackPressed() {
        // The preview is stopped before the dialog appears, whether or not the user then quits.
        BackgroundMusicPlayer.getInstance().stop();
        DialogHelper.showNoticeDialog(this, getLocalizedString(R.string.vplate_editor_backgroundmusicchange_dialog_cancel_main), getLocalizedString(R.string.vplate_editor_backgroundmusicchange_dialog_cancel_sub), getLocalizedString(R.string.vplate_quit), getLocalizedString(R.string.vplate_cancel), new ProjectCompletedListener(this), SwitchAction.KIND_DEFAULT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BackgroundMusicBindingBase) setContentViewBinding(R.layout.vplate_activity_editor_background_music_change);
        titleBinding = (ToolbarBindingBase) inflateBinding(R.layout.vplate_title_editor_background_music_change);
        Intent intent = getIntent();
        musicId = intent.getStringExtra("EditorBackgroundMusicId");
        musicTitle = intent.getStringExtra("EditorBackgroundMusicTitle");
        musicDuration = intent.getIntExtra("EditorBackgroundMusicDuration", 0);
        musicUrl = intent.getStringExtra("EditorBackgroundMusicUrl");
        videoUrl = intent.getStringExtra("EditorUrl");
        videoDuration = intent.getIntExtra("EditorVideoDuration", 0);
        pageIndex = 0;
        // The duration is in seconds, so 15 becomes 15000 ms.
        videoDurationMs = videoDuration * 1000;
        // This installs this screen's callback on the shared player, and onDestroy sets it back to
        // null.
        BackgroundMusicPlayer.getInstance().callback = new EditorCallbackStub(this);

        titleBinding.backButton.setOnClickListener(new ToolbarClickListener(this, DEFAULT_VALUE));
        titleBinding.filterButton.setOnClickListener(new ToolbarClickListener(this, 1));
        titleBinding.changeText.setOnClickListener(new ToolbarClickListener(this, 2));

        String title;
        String audioUrl;
        int time;
        // Without a music id, the title is the no-id string and the player uses the video's URL
        // and length. For example, a null musicId with videoDuration 20 plays videoUrl over 20000
        // ms.
        title = (musicId != null) ? musicTitle : getLocalizedString(R.string.vplate_editor_backgroundmusicchange_no_id);
        audioUrl = (musicId != null) ? musicUrl : videoUrl;
        time = (musicId != null) ? musicDuration : videoDuration;
        int duration = time * 1000;
        binding.miniPlayerView.setData(title, audioUrl, 0, duration, new BackgroundMusicListener(this));

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new MusicPickerAdapter(this, tracks, new MusicPickerListener(this));
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical layout
        // manager.
        binding.list.addItemDecoration(new DividerItemDecoration(this, 1));
        binding.list.addOnScrollListener(new BackgroundMusicScrollListener(this));
        binding.noListView.setContent(R.drawable.app_pattern1, getLocalizedString(R.string.vplate_editor_backgroundmusicchange_no_list_main), getLocalizedString(R.string.vplate_editor_backgroundmusicchange_no_list_sub));

        // Confirm starts disabled with no track selected, and the -1 position is not used when
        // disabling.
        setConfirmEnabled(false, -1);
        pageNumber = 1;
        isLoading = false;
        needsReload = true;
        loadTracks();
    }

    @Override
    public void onPause() {
        super.onPause();
        BackgroundMusicPlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        BackgroundMusicPlayer.getInstance().callback = null;
        super.onDestroy();
    }

    @Override
    public void onLoggedIn() {
        BackgroundMusicPlayer.getInstance().stop();
    }

    public final void loadTracks() {
        int page = pageNumber;
        int size = 30;
        String genre = genreFilter;
        String mood = moodFilter;
        // The pre-increment makes this request the newest one before the call starts.
        final int generation = ++requestGeneration;
        isLoading = true;
        ApiManager.BackgroundMusicCallback callback = new ApiManager.BackgroundMusicCallback() {
            @Override
            public void onSuccess(VplateBackgroundMusicListDataObject.Response response) {
                // A stale reply returns early and leaves isLoading and the list as the newer
                // request has them.
                if (generation != requestGeneration) {
                    return;
                }
                // A reload (first page, new filter) replaces the list; a further page is appended.
                if (needsReload) {
                    tracks.clear();
                    needsReload = false;
                    setConfirmEnabled(false, -1);
                }
                // A null result adds nothing, but the list may already have been cleared above, in
                // which case noListView is shown.
                if (response.result != null) {
                    for (VplateBackgroundMusicDataObject.BackgroundMusic music : response.result) {
                        tracks.add(new MusicTrack(music));
                    }
                }
                adapter.notifyDataSetChanged();
                binding.noListView.setVisibility(tracks.isEmpty() ? View.VISIBLE : View.GONE);
                isLoading = false;
                filterApplied = false;
            }

            @Override
            public void onError(String errorCode) {
                if (generation != requestGeneration) {
                    return;
                }
                isLoading = false;
                filterApplied = false;
            }
        };
        ApiManager.getInstance().backgroundMusicListTask.execute(this, page, size, genre, mood, callback);
    }

    /**
     * Enabling makes changeText clickable and black, shows editView and scrolls to position.
     * Disabling greys changeText out, hides editView and clears selectedTrack.
     */
    public final void setConfirmEnabled(final boolean enabled, final int position) {
        if (enabled) {
            titleBinding.changeText.setEnabled(true);
            titleBinding.changeText.setTextColor(getResources().getColor(R.color.vplate_black_030303));
            binding.editView.setVisibility(View.VISIBLE);

            // The scroll is posted to the list, so it runs after the current pass rather than
            // inside it.
            binding.list.post(new Runnable() {
                @Override
                public void run() {
                    binding.list.scrollToPosition(position);
                    binding.list.requestLayout();
                    binding.list.invalidate();
                }
            });
        } else {
            titleBinding.changeText.setEnabled(false);
            titleBinding.changeText.setTextColor(getResources().getColor(R.color.vplate_gray_888888));
            binding.editView.setVisibility(View.GONE);
            selectedTrack = null;
        }
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
