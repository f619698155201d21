/*
 * Runs the my-project page, which has three tabs (all, working, completed), each backed by a
 * ProjectSection that owns a list, an empty view, a guest view and paging state. onShow either
 * shows the guest prompt in every section or calls refreshSections, which resets or marks each
 * section and then starts one list request per tab through ApiManager's shared task objects. Each
 * response goes to that section's appendProjects, which replaces or extends the items, adds a
 * load-more row while the server reports more pages, and starts polling for projects in status 1
 * or 2. Scrolling near the bottom raises the section's page and calls back into the matching
 * loader with command 2.
 */
package app.listener2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiManager;
import app.databinding.CheckItemBinding;
import app.databinding.TabsProjectBinding;
import myproject.ProjectAdapter;
import myproject.ProjectItem;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateProjectListDataObject;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.component.VplateNoListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyProjectFragment extends MainPage {
    /**
     * Bound in a field initializer, which Java runs after the MainPage constructor returns.
     */
    public TabsProjectBinding mainBinding = (TabsProjectBinding) androidx.databinding.DataBindingUtil.bind(contentView);
    /**
     * Title bar binding. valueText, checkBox and nameText send TabClickListener types 0, 1 and 2,
     * while countText and checkBox mirror the adapter's selection.
     */
    public CheckItemBinding myProjectBinding;

    public int currentTab = 0;

    public List<View> tabViews = new ArrayList<>();
    /**
     * Keyed 0, 1 and 2 to match the all, working and completed loaders. Every lookup below assumes
     * all three keys are present.
     */
    public HashMap<Integer, ProjectSection> sections = new HashMap<>();

    public MyProjectFragment(BaseActivity activity) {
        super(activity, R.layout.vplate_activity_main_myproject, R.layout.vplate_title_main_myproject);

        myProjectBinding = (CheckItemBinding) androidx.databinding.DataBindingUtil.bind(titleView);

        myProjectBinding.valueText.setOnClickListener(new TabClickListener(this, 0));
        myProjectBinding.checkBox.setOnClickListener(new TabClickListener(this, 1));
        myProjectBinding.nameText.setOnClickListener(new TabClickListener(this, 2));

        TabLayout tabs = mainBinding.tabs;
        MyProjectTabListener tabListener = new MyProjectTabListener(this);
        // Adds the tab listener only if the tab layout holds no equal listener yet.
        tabs.addOnTabSelectedListener(tabListener);

        tabViews.add(mainBinding.tab0Layout);
        tabViews.add(mainBinding.tab1Layout);
        tabViews.add(mainBinding.tab2Layout);

        // Each section gets its own load-more callback, which re-enters the matching loader with
        // command 2 so it reads the page the scroll listener has just raised.
        sections.put(0, new ProjectSection(mainBinding.tab0ProjectList, mainBinding.tab0ProjectNoList, mainBinding.tab0ProjectNeedLogin,
                activity.getLocalizedString(R.string.vplate_main_myproject_all_no_list_main),
                activity.getLocalizedString(R.string.vplate_main_myproject_all_no_list_sub),
                activity.getLocalizedString(R.string.vplate_main_myproject_all_no_list_btn),
                new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadAllProjects(2);
                    }
                }));
        sections.put(1, new ProjectSection(mainBinding.tab1ProjectList, mainBinding.tab1ProjectNoList, mainBinding.tab1ProjectNeedLogin,
                activity.getLocalizedString(R.string.vplate_main_myproject_working_no_list_main),
                activity.getLocalizedString(R.string.vplate_main_myproject_working_no_list_sub),
                activity.getLocalizedString(R.string.vplate_main_myproject_working_no_list_btn),
                new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadWorkingProjects(2);
                    }
                }));
        sections.put(2, new ProjectSection(mainBinding.tab2ProjectList, mainBinding.tab2ProjectNoList, mainBinding.tab2ProjectNeedLogin,
                activity.getLocalizedString(R.string.vplate_main_myproject_completed_no_list_main),
                activity.getLocalizedString(R.string.vplate_main_myproject_completed_no_list_sub),
                activity.getLocalizedString(R.string.vplate_main_myproject_completed_no_list_btn),
                new LoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadCompletedProjects(2);
                    }
                }));
    }
    @Override
    public void onShow() {
        // A logged-out user sees the guest prompt in every section, and the list and empty views
        // are hidden.
        if (ApiManager.getInstance().isLoggedOut()) {
            myProjectBinding.valueText.setVisibility(View.GONE);
            for (Integer key : sections.keySet()) {
                ProjectSection section = sections.get(key);
                section.list.setVisibility(View.GONE);
                section.emptyView.setVisibility(View.GONE);
                section.guestView.setVisibility(View.VISIBLE);
            }
        } else {
            for (Integer key : sections.keySet()) {
                sections.get(key).guestView.setVisibility(View.GONE);
            }
            // Command 0 starts every tab again from page 1.
            refreshSections(0);
        }
    }
    /**
     * Command 0 resets the page, scroll position and flags. Command 1 keeps the page count so the
     * loaders can ask for everything loaded so far in one call. Both set needsReload, so the next
     * response replaces the items instead of appending. Any other value changes no section state
     * before loading.
     */
    public void refreshSections(int command) {
        if (command == 0) {
            sections.get(0).reset();
            sections.get(1).reset();
            sections.get(2).reset();
        } else if (command == 1){
            sections.get(0).markRefresh();
            sections.get(1).markRefresh();
            sections.get(2).markRefresh();
        }
        loadAllProjects(command);
        loadWorkingProjects(command);
        loadCompletedProjects(command);
    }
    /**
     * Picks page and size from command. 0 gives page 1 and size 30. 1 gives page 1 and size
     * page*30, so a section at page 3 asks for 90 rows at once. 2 gives the section's current page
     * with size 30. Any other value falls back to page 1 and size 30.
     */
    public final void loadAllProjects(int command) {
        int page = 1;
        int limit = 30;
        if (command == 0) {
            page = 1;
            limit = 30;
        } else if (command == 1) {
            page = 1;
            limit = sections.get(0).page * 30;
        } else if (command == 2) {
            page = sections.get(0).page;
            limit = 30;
        }
        // The task comes from the ApiManager singleton and is reused, so its activity, callback,
        // page and size are all overwritten before each execute.
        ApiManager.ProjectListTask0 task = ApiManager.getInstance().projectList0Task;
        ApiManager.ProjectListCallback0 callback = new ApiManager.ProjectListCallback0() {
            public void onSuccess(VplateProjectListDataObject.Response response) {
                sections.get(0).appendProjects(response);
            }

            public void onError(String message) {
                // Only a load-more failure rolls the page back, and loadMoreFailed does nothing
                // unless loadingMore is set.
                if (command == 2) {
                    sections.get(0).loadMoreFailed();
                }
                // This error code, matched ignoring case, shows the empty view instead of a toast.
                if (message.equalsIgnoreCase("SUBTEMPLATE_NOT_FOUND")) {
                    mainBinding.tab0ProjectList.setVisibility(View.GONE);
                    mainBinding.tab0ProjectNoList.setVisibility(View.VISIBLE);
                } else {
                    activity.showToast(message);
                }
            }
        };
        task.activity = activity;
        task.callback = callback;
        task.page = page;
        task.size = limit;
        task.execute();
    }
    /**
     * Same paging rules as loadAllProjects, applied to section 1 with its own task and callback
     * types.
     */
    public final void loadWorkingProjects(int command) {
        int page = 1;
        int limit = 30;
        if (command == 0) {
            page = 1;
            limit = 30;
        } else if (command == 1) {
            page = 1;
            limit = sections.get(1).page * 30;
        } else if (command == 2) {
            page = sections.get(1).page;
            limit = 30;
        }
        ApiManager.ProjectListTask1 task = ApiManager.getInstance().projectList1Task;
        ApiManager.ProjectListCallback1 callback = new ApiManager.ProjectListCallback1() {
            public void onSuccess(VplateProjectListDataObject.Response response) {
                sections.get(1).appendProjects(response);
            }

            public void onError(String message) {
                if (command == 2) {
                    sections.get(1).loadMoreFailed();
                }
                if (message.equalsIgnoreCase("SUBTEMPLATE_NOT_FOUND")) {
                    mainBinding.tab1ProjectList.setVisibility(View.GONE);
                    mainBinding.tab1ProjectNoList.setVisibility(View.VISIBLE);
                } else {
                    activity.showToast(message);
                }
            }
        };
        task.activity = activity;
        task.callback = callback;
        task.page = page;
        task.size = limit;
        task.execute();
    }
    /**
     * Same paging rules as loadAllProjects, applied to section 2 with its own task and callback
     * types.
     */
    public final void loadCompletedProjects(int command) {
        int page = 1;
        int limit = 30;
        if (command == 0) {
            page = 1;
            limit = 30;
        } else if (command == 1) {
            page = 1;
            limit = sections.get(2).page * 30;
        } else if (command == 2) {
            page = sections.get(2).page;
            limit = 30;
        }
        ApiManager.ProjectListTask3 task = ApiManager.getInstance().projectList3Task;
        ApiManager.ProjectListCallback3 callback = new ApiManager.ProjectListCallback3() {
            public void onSuccess(VplateProjectListDataObject.Response response) {
                sections.get(2).appendProjects(response);
            }

            public void onError(String message) {
                if (command == 2) {
                    sections.get(2).loadMoreFailed();
                }
                if (message.equalsIgnoreCase("SUBTEMPLATE_NOT_FOUND")) {
                    mainBinding.tab2ProjectList.setVisibility(View.GONE);
                    mainBinding.tab2ProjectNoList.setVisibility(View.VISIBLE);
                } else {
                    activity.showToast(message);
                }
            }
        };
        task.activity = activity;
        task.callback = callback;
        task.page = page;
        task.size = limit;
        task.execute();
    }

    /**
     * Redraws its section's list when a polled project's render progress changes.
     */
    public static class ProgressObserverImpl implements ProjectItem.ProgressObserver {
        /**
         * Section this observer belongs to; appendProjects creates one for each project it starts
         * polling.
         */
        public final ProjectSection section;

        public ProgressObserverImpl(ProjectSection section) {
            this.section = section;
        }
    }

    /**
     * Called by a section's scroll listener after it has set loadingMore and raised page.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * One tab's list state. As an inner class it reaches the fragment's activity and
     * myProjectBinding, so all three sections write to the same title bar views.
     */
    public class ProjectSection {
        public RecyclerView list;
        public VplateNoListView emptyView;
        public VplateNoListView guestView;
        /**
         * Type 0 rows wrap a project; a type 1 row with a null project is the load-more row, kept
         * last while more pages exist.
         */
        public List<ProjectItem> items = new ArrayList<>();
        public LinearLayoutManager layoutManager;
        public ProjectAdapter adapter;
        /**
         * Last page requested. It starts at 1, is raised by scrolling and is lowered by
         * loadMoreFailed.
         */
        public int page = 1;
        /**
         * When true, the next appendProjects clears the items before adding any.
         */
        public boolean needsReload = false;
        /**
         * Set from the response's hasNext. Once true, scrolling requests no more pages.
         */
        public boolean reachedEnd = false;
        /**
         * Blocks a second load-more request while one is pending. It is cleared when a page with
         * more to come arrives, on failure, and by reset or markRefresh.
         */
        public boolean loadingMore = false;
        public ProjectSection(RecyclerView listView, VplateNoListView listViewNoList, VplateNoListView listNeedLogin,
                              String noListMessage, String noListSubMessage, String noListButton, LoadMoreListener listener) {
            list = listView;
            emptyView = listViewNoList;
            guestView = listNeedLogin;
            layoutManager = new LinearLayoutManager(activity);
            adapter = new ProjectAdapter(activity, items, new ProjectAdapter.SelectionCallback() {
                @Override
                public void setEditMode(boolean editMode) {
                    // The adapter's edit mode toggles the title bar's selection controls.
                    setLoadingState(editMode);
                }

                @Override
                public void updateSelectionUi(int selectedCount, int totalCount) {
                    // The checkbox is ticked only when there is at least one row and every row is
                    // selected: 0 of 0 stays unticked, while 4 of 4 is ticked.
                    myProjectBinding.countText.setText(String.valueOf(selectedCount));
                    myProjectBinding.checkBox.setChecked(totalCount > 0 && selectedCount == totalCount);
                }
            });
            list.setAdapter(adapter);
            list.setHasFixedSize(true);
            list.setLayoutManager(layoutManager);
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (loadingMore) {
                        return;
                    }
                    // Loads more once the last visible row is within 20 of the item count; with 30
                    // items, that means row 10 or above.
                    if (layoutManager.findLastVisibleItemPosition() < items.size() - 20) {
                        return;
                    }
                    // page is raised before the callback so the loader's command 2 reads the new
                    // value. Page 1 becomes 2, and the request asks for page 2 with size 30.
                    if (!reachedEnd) {
                        loadingMore = true;
                        page += 1;
                        if (listener != null) {
                            listener.onLoadMore();
                        }
                    }
                }
            });
            // The empty view's button switches the bottom navigation to home; the cast requires
            // this page to be hosted in VplateMainActivity.
            emptyView.setContent(noListMessage, noListSubMessage, noListButton, new VplateNoListView.ClickListener() {
                @Override
                public void onConfirm() {
                    ((VplateMainActivity) activity).binding.navigation.setSelectedItemId(R.id.navigation_home);
                }
            });
            // The guest view's button opens the login screen.
            guestView.setContent(activity.getLocalizedString(R.string.vplate_guest_dialog_main),
                    activity.getLocalizedString(R.string.vplate_guest_dialog_sub),
                    activity.getLocalizedString(R.string.vplate_guest_dialog_btn),
                    new VplateNoListView.ClickListener() {
                        @Override
                        public void onConfirm() {
                            activity.startLoginActivity();
                        }
                    });
        }

        /**
         * Full restart for command 0: page goes back to 1, the list scrolls to the top, and the
         * next response replaces the items.
         */
        public void reset() {
            page = 1;
            needsReload = true;
            loadingMore = false;
            reachedEnd = false;
            list.scrollToPosition(0);
        }

        /**
         * Driven by the adapter's edit mode. It shows checkBox, countText and nameText when true
         * and hides them otherwise.
         */
        public void setLoadingState(boolean selectMode) {
            myProjectBinding.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            myProjectBinding.countText.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            myProjectBinding.nameText.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }

        /**
         * A failed load-more: the page raised for it goes back, and scrolling may ask again.
         */
        public void loadMoreFailed() {
            if (loadingMore) {
                loadingMore = false;
                page -= 1;
            }
        }

        /**
         * Like reset, but keeps the page and scroll position so a command 1 reload can ask for
         * page*30 rows and come back to the same depth.
         */
        public void markRefresh() {
            needsReload = true;
            loadingMore = false;
            reachedEnd = false;
        }

        public void appendProjects(VplateProjectListDataObject.Response response) {
            // Before clearing, each project row's polling is stopped by dropping its observer and
            // removing its poll task from its handler, so cleared rows are not left polling.
            if (needsReload) {
                needsReload = false;
                for (ProjectItem item : items) {
                    if (item.type == 0) {
                        item.observer = null;
                        item.handler.removeCallbacks(item.pollTask);
                    }
                }
                items.clear();
            }
            int oldCount = items.size();
            // A trailing type 1 row is the old load-more row. It is removed so the new page
            // follows the last project, and oldCount drops to match: 30 projects plus the row give
            // 31, and removing it leaves oldCount at 30.
            if (!reachedEnd && !items.isEmpty()) {
                ProjectItem last = items.get(items.size() - 1);
                if (last.type == 1) {
                    items.remove(last);
                    oldCount--;
                }
            }
            for (VplateProjectDataObject.Project project : response.result) {
                ProjectItem item = new ProjectItem(project, 0);
                // Only projects in status 1 or 2 get an observer and start polling.
                if (project.status == 1
                        || project.status == 2) {
                    ProjectItem.ProgressObserver observer = new ProgressObserverImpl(this);
                    if (item.type == 0) {
                        item.observer = observer;
                        item.handler.post(item.pollTask);
                    }
                }
                items.add(item);
            }
            // When more pages exist, loadingMore is cleared and a new load-more row goes last: 30
            // old rows plus 30 new plus the row give 61.
            reachedEnd = !response.hasNext;
            if (!reachedEnd) {
                loadingMore = false;
                items.add(new ProjectItem(null, 1));
            }
            // Notifies from oldCount through the end, which in the example above is start 30 with
            // count 31, and then signals a full data change.
            adapter.notifyItemRangeChanged(oldCount, items.size() - oldCount);
            adapter.notifyDataSetChanged();
            // The load-more row counts as an item, so the list stays visible while that row is
            // present.
            list.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
            emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        }

        /**
         * Gives ProjectActionListener access to the outer fragment.
         */
        public MyProjectFragment getFragment() {
            return MyProjectFragment.this;
        }
    }
}
