/*
 * Lists free stock videos in a two-column grid with keyword search, length sorting and an
 * empty-state view. loadVideos raises the loading flag, shows a wait dialog and starts an
 * asynchronous listing request. refreshList copies fetchedItems into items, sorts them by length
 * when option "1" is chosen, picks the grid or the empty view, closes dialogs and lowers the flag.
 * The editor passes in the video length it is working with, and it is kept in videoDuration.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solsaza.vplate.R;

import app.api.FreeResourceSearch;
import app.api.PexelsVideoCallback;
import app.api.PixabayVideoCallback;

import app.databinding.SearchListBinding2;
import app.databinding.TwoImageBinding;

import app.dialog.DialogHelper;

import app.editor.freevideo.TrimItem;
import app.editor.freevideo.TrimItemAdapter;

import app.listener2.BaseActivity;
import app.listener2.EditorFreeVideoClickListener;
import app.listener2.FreeVideoEditorCallback;
import app.listener2.PexelsVideoHolder;
import app.listener2.SearchKeywordListener;
import app.listener2.FreeVideoListener;

import app.util.AppUtils;

import network.ApiServiceProvider;
import network.PixabayApiProvider;

import lengthsort.LengthComparator;

import java.util.ArrayList;
import java.util.Collections;

public class VplateEditorFreeVideoActivity extends BaseActivity {

    public SearchListBinding2 binding;

    public TwoImageBinding titleBinding;

    /**
     * Read from the "EditorVideoDuration" extra; it is 0 when the extra is absent.
     */
    public float videoDuration;

    // 방어막
    public boolean loading = false;

    public TrimItemAdapter adapter;

    /**
     * The list passed to TrimItemAdapter; it is only changed in place and followed by
     * notifyDataSetChanged.
     */
    public ArrayList<TrimItem> items = new ArrayList<>();

    /**
     * Results in the order they arrived; loadVideos empties it before each listing request.
     */
    public ArrayList<TrimItem> fetchedItems = new ArrayList<>();

    /**
     * "0" reloads and "1" sorts by length ascending; refreshList applies no sort for any other
     * value.
     */
    public String sortOption = "0";

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (SearchListBinding2) setContentViewBinding(R.layout.vplate_activity_editor_free_video);

        titleBinding = (TwoImageBinding)inflateBinding(R.layout.vplate_title_editor_free_video);

        Intent intent = getIntent();
        this.videoDuration = intent.getFloatExtra("EditorVideoDuration", 0);

        titleBinding.leftImage.setOnClickListener(new EditorFreeVideoClickListener(this, 0));
        // Left and right title images share one listener class, told apart by 0 and 1.
        titleBinding.rightImage.setOnClickListener(new EditorFreeVideoClickListener(this, 1));

        binding.searchBar.listener = new SearchKeywordListener(this, 0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new TrimItemAdapter(this, items, new FreeVideoListener(this));
        binding.recyclerView.setAdapter(adapter);

        binding.noList.setContent(R.drawable.vplate_editor_free_video, getLocalizedString(R.string.vplate_editor_free_video_no_list_main), getLocalizedString(R.string.vplate_editor_free_video_no_list_sub));

        // The first listing request starts as the screen opens.
        loadVideos();
    }

    /**
     * While a request is running, loading is true and further calls return at once; only
     * refreshList sets it back to false.
     */
    public final void loadVideos() {

        // 방어막 체크
        if(loading) return;
        loading = true;

        DialogHelper.showWait(this);
        // Clears the search text because this request lists videos with no keyword.
        binding.searchBar.setKeyword("");

        fetchedItems.clear();

        FreeResourceSearch freeResourceSearch = FreeResourceSearch.getInstance();
        PexelsVideoHolder pexelsVideoHolder = new PexelsVideoHolder(this);
        // The reply goes through PexelsVideoCallback to a PexelsVideoHolder bound to this
        // activity; enqueue does not wait for it.
        ApiServiceProvider.getService().listVideos().enqueue(new PexelsVideoCallback(freeResourceSearch, pexelsVideoHolder));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 6789) {
            if(resultCode == RESULT_OK) {
                // The option comes back under key "0". For example "1" sorts items by length,
                // shortest first, while fetchedItems keeps its order.
                sortOption = data.getStringExtra(Integer.toString(defaultValue));
                switch(Integer.parseInt(sortOption)) {
                    case 0 :
                        // Option 0 fetches the list again; if a load is already in progress,
                        // nothing new is requested.
                        loadVideos();
                        break;

                    case 1 :
                        // This sorts only items. fetchedItems keeps fetch order, and the next
                        // refresh applies the sort again.
                        Collections.sort(items, LengthComparator.ASCENDING);
                        adapter.notifyDataSetChanged();
                        break;

                }
                // The toast shows for every OK result, including values other than 0 and 1, which
                // only change sortOption.
                showToastResource(R.string.vplate_main_home_list_arranged);
            }
        }

    }

    public static void searchByKeyword(VplateEditorFreeVideoActivity activity, String keyword) {
        FreeResourceSearch freeResourceSearch = FreeResourceSearch.getInstance();

        String lang = "en";
        // "ko" is sent when the app language equals "ko" ignoring case; every other language sends
        // "en".
        if(AppUtils.getLanguage2().equalsIgnoreCase("ko")) {
            lang = "ko";
        }

        FreeVideoEditorCallback freeVideoEditorCallback = new FreeVideoEditorCallback(activity);
        // Searches Pixabay videos; the reply goes to a FreeVideoEditorCallback for this activity.
        // This method does not set loading or show a wait dialog.
        PixabayApiProvider.getService().searchVideos("YOUR_PIXABAY_API_KEY", keyword, lang).enqueue(new PixabayVideoCallback(freeResourceSearch, freeVideoEditorCallback));
    }

    /**
     * Builds the shown list again from fetchedItems. Example: fetched lengths 30, 10, 20 with
     * sortOption "1" give items 10, 20, 30.
     */
    public static void refreshList(VplateEditorFreeVideoActivity activity) {
        activity.items.clear();
        activity.items.addAll(activity.fetchedItems);
        if("1".equals(activity.sortOption)) {
            Collections.sort(activity.items, LengthComparator.ASCENDING);
        }

        // 결과 없음 문구
        if(activity.items.size() > 0) {
            // A non-empty list shows the grid; an empty one shows the no-list view instead.
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.noList.setVisibility(View.GONE);
        } else {
            activity.binding.recyclerView.setVisibility(View.GONE);
            activity.binding.noList.setVisibility(View.VISIBLE);
        }

        // 어댑터 업데이트
        activity.adapter.notifyDataSetChanged();

        // Closes every open dialog, including the wait dialog from loadVideos.
        DialogHelper.dismissAll();

        // 방어막 해제
        activity.loading = false;
    }
}
