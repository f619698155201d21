/*
 * Records the tapped position in fragment.currentTab, then walks tabViews and sections by the same
 * index, showing only the selected view and turning off selection mode in every section's adapter.
 */
package app.listener2;

import com.google.android.material.tabs.TabLayout;

/**
 * Switching the project tab's sub-tab (all, working, completed) shows that tab's list and leaves
 * select mode.
 */
public class MyProjectTabListener implements TabLayout.OnTabSelectedListener {
    public final MyProjectFragment fragment;

    public MyProjectTabListener(MyProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.currentTab = tab.getPosition();
        for (int i = 0; i < fragment.tabViews.size(); i++) {
            // 0 is View.VISIBLE and 8 is View.GONE; sections is read at each index of tabViews, so
            // it needs at least as many entries.
            fragment.tabViews.get(i).setVisibility(i == fragment.currentTab ? 0 : 8);
            fragment.sections.get(i).adapter.setSelectionMode(false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
