package app.listener2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;

public class PaymentTabListener implements TabLayout.OnTabSelectedListener {
    public final VplatePaymentPlanActivity activity;

    public PaymentTabListener(VplatePaymentPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 shows only the plan list and 1 shows only the history list. Any other value
        // leaves both visibilities as they were.
        if (tab.getPosition() == 0) {
            activity.binding.tab0Layout.setVisibility(View.VISIBLE);
            activity.binding.tab1Layout.setVisibility(View.GONE);
        } else if (tab.getPosition() == 1) {
            activity.binding.tab0Layout.setVisibility(View.GONE);
            activity.binding.tab1Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reselect and unselect do nothing, so only onTabSelected changes what is shown.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}
}
