package app.listener2;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;

public class FaqTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final VplateSettingFaqActivity activity;

    public FaqTabSelectedListener(VplateSettingFaqActivity vplateSettingFaqActivity) {
        this.activity = vplateSettingFaqActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only onTabSelected reacts. It stores the tab position as currentTab, shows the view at that
     * index and hides the rest with GONE (8).
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.currentTab = tab.getPosition();
        for (int i = 0; i < this.activity.tabViews.size(); i++) {
            this.activity.tabViews.get(i).setVisibility(this.activity.currentTab == i ? 0 : 8);
        }
    }
}
