package app.listener2;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;

public class FaqTabSelectedListener implements TabLayout.d_2 {
    public final VplateSettingFaqActivity activity;

    public FaqTabSelectedListener(VplateSettingFaqActivity vplateSettingFaqActivity) {
        this.activity = vplateSettingFaqActivity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }

    /**
     * Only c reacts. It stores the tab's d as currentTab, shows the view at that index and hides
     * the rest with GONE (8).
     */
    @Override
    public void c(TabLayout.g_2 tab) {
        this.activity.currentTab = tab.d;
        for (int i = 0; i < this.activity.tabViews.size(); i++) {
            this.activity.tabViews.get(i).setVisibility(this.activity.currentTab == i ? 0 : 8);
        }
    }
}
