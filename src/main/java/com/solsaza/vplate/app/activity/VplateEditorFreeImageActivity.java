/*
 * Lists free stock photos in a two-column grid with keyword search, sorting and an empty-state
 * view. loadList raises the loading flag, shows a wait dialog and starts an asynchronous listing
 * request. refreshList copies fetchedItems into items, applies the current sort again, picks the
 * grid or the empty view, closes dialogs and lowers the flag. items is what the adapter draws, and
 * fetchedItems keeps the order results arrived in, so a sort choice can be applied again without a
 * new fetch. onActivityResult takes the sort choice back as a string option.
 */
package com.solsaza.vplate.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsaza.vplate.R;

import app.api.FreeResourceSearch;
import app.api.PexelsPhotoCallback;
import app.api.PixabayPhotoCallback;
import app.api.UnsplashPhotoCallback;
import app.api.UnsplashPhotoSearchCallback;

import app.databinding.BackFilterBinding;
import app.databinding.RecyclerListBaseBinding;

import app.dialog.DialogHelper;

import app.editor.items.EditorAdapter;
import app.editor.items.EditorItem;

import app.listener2.BaseActivity;
import app.listener2.FreeImageClickListener;
import app.listener2.FreeImageEditListener;
import app.listener2.FreeImageFilterCallback;
import app.listener2.FreeImageItemListener;
import app.listener2.FreeImageListener;
import app.listener2.FreeImageSearchListener;
import app.listener2.FreeImageUploadCallback;

import app.util.AppUtils;

import network.ApiServiceProvider;
import network.PixabayApiProvider;
import network.UnsplashApiProvider;

import namesort.NameComparator;
import datesort.DateComparator;

import java.util.ArrayList;
import java.util.Collections;

public class VplateEditorFreeImageActivity extends BaseActivity {

    public RecyclerListBaseBinding binding;

    public EditorAdapter adapter;

    // 방어막
    public boolean loading = false;

    /**
     * This list was given to the adapter when it was built, and the code only changes it in place
     * (clear, addAll, sort) and then calls notifyDataSetChanged.
     */
    public ArrayList<EditorItem> items = new ArrayList<>();

    /**
     * Holds results in the order they arrived; loadList empties it before each listing request,
     * and refreshList copies from it.
     */
    public ArrayList<EditorItem> fetchedItems = new ArrayList<>();

    /**
     * "0" reloads from the server, "1" sorts by name ascending and "2" by date descending;
     * refreshList compares it with string equals, so any other value leaves the order as fetched.
     */
    public String sortOption = "0";

    public BackFilterBinding titleBinding;

    /**
     * Integer.toString(0) makes "0", the intent extra key under which the sort option comes back.
     */
    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (RecyclerListBaseBinding)setContentViewBinding(R.layout.vplate_activity_editor_free_image);

        titleBinding = (BackFilterBinding)inflateBinding(R.layout.vplate_title_editor_free_image);
        // Both title buttons share one listener class, told apart by the second argument: 0 for
        // back, 1 for filter.
        titleBinding.back.setOnClickListener(new FreeImageClickListener(this, 0));
        titleBinding.filter.setOnClickListener(new FreeImageClickListener(this, 1));

        binding.searchbarView.listener = new FreeImageSearchListener(this, 0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // The adapter gets the same items instance that refreshList and the sort cases change.
        adapter = new EditorAdapter(this, items, new FreeImageItemListener(this));
        binding.recyclerView.setAdapter(adapter);

        binding.noListView.setContent(R.drawable.vplate_editor_free_image, getLocalizedString(R.string.vplate_editor_free_image_no_list_main), getLocalizedString(R.string.vplate_editor_free_image_no_list_sub));

        // The first load starts as soon as the views are set up, so the wait dialog shows on
        // entry.
        loadList();
    }

    /**
     * loading stays true from here until refreshList runs, so calls made in between return without
     * starting a second request.
     */
    public final void loadList() {

        // 방어막 체크
        if(loading) return;
        loading = true;

        DialogHelper.showWait(this);
        // The search bar is emptied because this request lists photos with no keyword.
        binding.searchbarView.setKeyword("");

        // Emptied before the request so that the new results are not added after the old ones.
        fetchedItems.clear();

        FreeResourceSearch freeResourceSearch = FreeResourceSearch.getInstance();
        FreeImageFilterCallback freeImageFilterCallback = new FreeImageFilterCallback(this);
        // enqueue returns at once; the reply goes through PexelsPhotoCallback to a
        // FreeImageFilterCallback bound to this activity.
        ApiServiceProvider.getService().listPhotos().enqueue(new PexelsPhotoCallback(freeResourceSearch, freeImageFilterCallback));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For an OK result the extra under key "0" holds the option string; for example "2" sorts
        // items newest first with DateComparator.DESCENDING and leaves fetchedItems unchanged.
        if(requestCode == 6789) {
            if(resultCode == RESULT_OK) {
                sortOption = data.getStringExtra(Integer.toString(defaultValue));
                switch(Integer.parseInt(sortOption)) {
                    case 0 :
                        // Option 0 fetches again instead of sorting; if a load is already running,
                        // loadList returns and no new request is made.
                        loadList();
                        break;

                    case 1 :
                        // This sorts only items. fetchedItems keeps its fetch order, and the next
                        // refreshList applies the sort again.
                        Collections.sort(items, NameComparator.ASCENDING);
                        adapter.notifyDataSetChanged();
                        break;

                    case 2:
                        Collections.sort(items, DateComparator.DESCENDING);
                        adapter.notifyDataSetChanged();
                        break;
                }
                // The toast shows for every OK result, including option 0 before its reload has
                // finished.
                showToastResource(R.string.vplate_main_home_list_arranged);
            }
        }

    }

    /**
     * Requests an Unsplash photo listing for the given activity. It sets no loading flag, shows no
     * wait dialog and leaves fetchedItems untouched.
     */
    public static void loadFreeImages(VplateEditorFreeImageActivity activity) {
        FreeResourceSearch freeResourceSearch = FreeResourceSearch.getInstance();
        FreeImageEditListener freeImageEditListener = new FreeImageEditListener(activity);
        UnsplashApiProvider.getService().listPhotos().enqueue(new UnsplashPhotoCallback(freeResourceSearch, freeImageEditListener));
    }

    public static void searchByKeyword(VplateEditorFreeImageActivity activity, String keyword) {
        FreeResourceSearch freeResourceSearch = FreeResourceSearch.getInstance();

        String lang = "en";
        // The language sent is "ko" when the app language equals "ko" in any case (so "KO" gives
        // "ko"), and "en" for every other language, for example "ja".
        if(AppUtils.getLanguage2().equalsIgnoreCase("ko")) {
            lang = "ko";
        }

        FreeImageListener freeImageListener = new FreeImageListener(activity);
        PixabayApiProvider.getService().searchImages("YOUR_PIXABAY_API_KEY", keyword, lang).enqueue(new PixabayPhotoCallback(freeResourceSearch, freeImageListener));
    }

    public static void searchByTag(VplateEditorFreeImageActivity activity, String tag) {
        FreeResourceSearch freeResourceSearch = FreeResourceSearch.getInstance();
        // The tag is passed both to the request and to the callback, so the reply handler knows
        // which tag it answers.
        FreeImageUploadCallback freeImageUploadCallback = new FreeImageUploadCallback(activity, tag);
        UnsplashApiProvider.getService().searchPhotos("YOUR_UNSPLASH_ACCESS_KEY", tag).enqueue(new UnsplashPhotoSearchCallback(freeResourceSearch, freeImageUploadCallback));
    }

    /**
     * Builds the shown list again from fetchedItems. Example: with sortOption "1" and fetched
     * names C, A, B, items becomes A, B, C while fetchedItems stays C, A, B.
     */
    public static void refreshList(VplateEditorFreeImageActivity activity) {
        activity.items.clear();
        activity.items.addAll(activity.fetchedItems);
        if("1".equals(activity.sortOption)) {
            Collections.sort(activity.items, NameComparator.ASCENDING);
        } else if("2".equals(activity.sortOption)) {
            Collections.sort(activity.items, DateComparator.DESCENDING);
        }

        // 결과 없음 문구
        if(activity.items.size() > 0) {
            // A non-empty result shows the grid and hides the empty view; zero items does the
            // reverse.
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.noListView.setVisibility(View.GONE);
        } else {
            activity.binding.recyclerView.setVisibility(View.GONE);
            activity.binding.noListView.setVisibility(View.VISIBLE);
        }

        // 어댑터 업데이트
        activity.adapter.notifyDataSetChanged();

        // Closes every open dialog, including the wait dialog that loadList opened.
        DialogHelper.dismissAll();

        // 방어막 해제
        activity.loading = false;
    }
}
