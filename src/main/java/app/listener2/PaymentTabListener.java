package app.listener2;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;

public class PaymentTabListener implements TabLayout.d_2 {
    public final VplatePaymentPlanActivity activity;

    public PaymentTabListener(VplatePaymentPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        // tab.d 0 shows only the plan list and 1 shows only the history list. Any other value
        // leaves both visibilities as they were.
        if (tab.d == 0) {
            activity.binding.planList.setVisibility(View.VISIBLE);
            activity.binding.historyList.setVisibility(View.GONE);
        } else if (tab.d == 1) {
            activity.binding.planList.setVisibility(View.GONE);
            activity.binding.historyList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * a and b do nothing, so only c changes what is shown.
     */
    @Override
    public void a(TabLayout.g_2 tab) {}

    @Override
    public void b(TabLayout.g_2 tab) {}
}
