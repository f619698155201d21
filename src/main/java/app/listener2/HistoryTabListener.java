/*
 * Shows one payment-history view per selected tab.
 */
package app.listener2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;

public class HistoryTabListener implements TabLayout.OnTabSelectedListener {

    public final VplateSettingPaymentHistoryActivity activity;

    public HistoryTabListener(VplateSettingPaymentHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position is kept on the activity, and then only the view at that index in
        // tabViews stays visible; the rest become GONE. Tab order must match the list order. For
        // example, position 1 shows tabViews[1] and hides the others. A position past the list's
        // end hides them all.
        activity.currentTab = tab.getPosition();
        for (int i = 0; i < activity.tabViews.size(); i++) {
            activity.tabViews.get(i).setVisibility(
                    activity.currentTab == i ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Not Used
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Not Used
    }
}
