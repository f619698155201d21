/*
 * Shows the home list of designs in either a one-column list or a two-column grid. Both adapters
 * share one items list and the page-tracking fields. reload starts again from page 1, and
 * HomeScrollListener asks for further pages. fetchPage fills the shared ApiManager DesignListTask
 * and runs it. The callback then rebuilds items, with a trailing "more" row of viewType 1 while
 * pages remain. The filter screen returns four filter strings, and a detail screen's return
 * refreshes the hearts.
 */
package app.listener2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignListDataObject;

import java.util.ArrayList;

import app.action.ActionDispatcher;
import app.api.ApiManager;
import app.databinding.ListScreenBinding;
import design.list.DesignAdapter;
import design.list.DesignItem;
import design.list.SmallDesignAdapter;

public class HomeFragment extends MainPage {
    /**
     * The binding is made from the contentView that MainPage set up from the home layout.
     */
    public ListScreenBinding binding;

    public DesignAdapter adapter;
    public LinearLayoutManager linearLayoutManager;
    public SmallDesignAdapter gridAdapter;
    public GridLayoutManager gridLayoutManager;

    public boolean isGridLayout = false;
    /**
     * Both adapters hold this same list, so any change must be followed by notifying both.
     */
    public ArrayList<DesignItem> items = new ArrayList<>();

    /**
     * Pages start at 1. HomeScrollListener increments this before it fetches, and onError moves it
     * back.
     */
    public int page = 1;
    /**
     * isLoading marks a reload in progress. isRequesting stops the scroll listener from asking for
     * a second page while one is pending.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;
    public boolean isRequesting = false;

    /**
     * These values are sent on each fetch: filterA as keyword, filterB as sort, filterC as filter,
     * and filterD parsed as the numeric category. All start at "0".
     */
    public String filterA = "0";
    public String filterB = "0";
    public String filterC = "0";
    public String filterD = "0";

    public HomeFragment(BaseActivity activity) {
        super(activity, R.layout.vplate_activity_main_home, 0);
        binding = (ListScreenBinding) DataBindingUtil.bind(contentView);

        binding.firstImage.getViewTreeObserver().addOnGlobalLayoutListener(new ImageLoadLayoutListener(this));
        // The same listener class serves all four controls. Each gets its own type number.
        binding.secondImage.setOnClickListener(new ListModeClickListener(this, 0));
        binding.thirdImage.setOnClickListener(new ListModeClickListener(this, 1));
        binding.firstImage.setOnClickListener(new ListModeClickListener(this, 2));
        binding.fab.setOnClickListener(new ListModeClickListener(this, 3));

        adapter = new DesignAdapter(activity, items, new FilterListenerHolder(this));
        linearLayoutManager = new LinearLayoutManager(activity);

        gridAdapter = new SmallDesignAdapter(activity, items, new FilterListenerHolderTwo(this));
        gridLayoutManager = new GridLayoutManager(activity, 2);
        // The span lookup lets chosen rows span both grid columns.
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));

        /** RecyclerView **/
        binding.recyclerView.setHasFixedSize(true);
        // The scroll listener triggers paging, and the decoration adds spacing only while the grid
        // is shown.
        binding.recyclerView.addOnScrollListener(new HomeScrollListener(this));
        binding.recyclerView.addItemDecoration(new HomeItemDecoration(this));

        // The list view is the starting mode, with page size 30.
        isGridLayout = false;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.noListView.setContent(R.drawable.vplate_main_home_no_list
                , activity.getLocalizedString(R.string.vplate_main_home_no_list_main)
                , activity.getLocalizedString(R.string.vplate_main_home_no_list_sub));
    }

    @Override
    public void onShow() {
        ActionBar activityActionBar = activity.getSupportActionBar();
        if (activityActionBar != null) activityActionBar.hide();
        // Every time the page is shown, it refetches from page 1 with the current filters.
        reload();
    }

    /**
     * 10002 brings the four filters back from the filter screen and reloads from page 1; 10001
     * (back from a detail) refreshes the hearts, since the design may have been liked there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK && data != null) {
            // Results are keyed by the strings "0" to "3". An extra that is missing leaves null in
            // that field.
            filterA = data.getStringExtra(Integer.toString(0));
            filterB = data.getStringExtra(Integer.toString(1));
            filterC = data.getStringExtra(Integer.toString(2));
            filterD = data.getStringExtra(Integer.toString(3));
            reload();
        } else if (requestCode == 10001) {
            // Only the hearts are redrawn, so the rows and the scroll position stay as they were.
            reloadLikes();
        }
    }

    // The hearts of the shown list follow the like list.
    public final void reloadLikes() {
        if (isGridLayout) {
            gridAdapter.reloadLikes();
        } else {
            adapter.reloadLikes();
        }
    }

    public final void reload() {
        // Page 1, with the last-page flag cleared, so that onSuccess clears items instead of
        // appending. The scroll goes back to the top to match.
        page = 1;
        isLastPage = false;
        isLoading = true;
        binding.recyclerView.scrollToPosition(0);
        fetchPage(new PageCallback() {
        });
    }

    public interface PageCallback {
    }

    public static void handleItemClick(HomeFragment fragment, DesignItem item) {
        // Only design rows (viewType 0) open a detail. Taps on the "more" row (viewType 1) are
        // ignored.
        if (item.viewType == 0) {
            ActionDispatcher.getInstance().dispatch(fragment.activity, new OpenDetailListener(fragment, item));
        }
    }

    public final void fetchPage(PageCallback callback) {
        ApiManager.DesignListTask task = ApiManager.getInstance().designListTask;
        // Grid mode asks for 60 designs a page and list mode for 30. HomeScrollListener uses the
        // same numbers as its thresholds.
        int pageSize = isGridLayout ? 60 : 30;
        // filterD must be an integer string; otherwise parseInt throws NumberFormatException
        // before any request is sent.
        int filterId = Integer.parseInt(filterD);
        ApiManager.DesignListCallback listCallback = new ApiManager.DesignListCallback() {
            /**
             * Page 1 replaces the rows, a later page takes the place of the trailing "more" row.
             * The "more" row stays at the end while the server has further pages.
             */
            @Override
            public void onSuccess(VplateDesignListDataObject.Response response) {
                if (page == 1) {
                    items.clear();
                } else if (!items.isEmpty() && items.get(items.size() - 1).viewType == 1) {
                    items.remove(items.size() - 1);
                }
                for (VplateDesignDataObject.Design design : response.result) {
                    items.add(new DesignItem(design, 0));
                }
                // Example in list mode for page 2: 30 designs plus a "more" row make 31 items. The
                // "more" row is removed, leaving 30. Thirty new designs make 60. If hasNext is
                // true, a new "more" row makes 61.
                isLastPage = !response.hasNext;
                if (!isLastPage) {
                    items.add(new DesignItem(null, 1));
                }
                isLoading = false;
                isRequesting = false;
                // The empty-list view appears only when no rows remain after the update.
                binding.noListView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                // Both adapters are notified because they share items, even though only one is
                // attached.
                adapter.notifyDataSetChanged();
                gridAdapter.notifyDataSetChanged();
                reloadLikes();
            }

            @Override
            public void onError(String errorMessage) {
                // Undoing the increment makes the next scroll request the same page again. Page 1
                // stays at 1.
                if (page > 1) {
                    page--;
                }
                isLoading = false;
                isRequesting = false;
                HomeFragment.this.activity.showToast(errorMessage);
            }
        };
        // designListTask belongs to the shared ApiManager and is reused. Every field is assigned
        // before each execute so that no value is left over from an earlier call.
        task.activity = activity;
        task.page = page;
        task.size = pageSize;
        task.category = filterId;
        task.keyword = filterA;
        task.sort = filterB;
        task.filter = filterC;
        task.callback = listCallback;
        task.execute();
    }

}
