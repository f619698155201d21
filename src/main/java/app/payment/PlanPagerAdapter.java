/*
 * Supplies one PaymentPlanFragment per PlanArgs entry to a pager through
 * FragmentStatePagerAdapter. Each page's callbacks are forwarded to the adapter's PlanListener,
 * and the fragments currently created are kept by position so refreshPrices can push newly loaded
 * store prices into every live page.
 */
package app.payment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;

import app.listener2.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class PlanPagerAdapter extends FragmentStatePagerAdapter {
    public interface PlanListener {
        void onPlanSelected(PaymentPlanFragment fragment, List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> items);

        void onPurchaseRequested(int selectedType, int selectedPeriod, String selectedPeriodName,
                                 String selectedPlanName, int selectedPrice, String selectedPriceString,
                                 boolean autoRenew);
    }

    public BaseActivity activity;

    public List<PlanArgs> plans;

    /**
     * Maps a page position to the fragment last created for it by getItem; destroyItem drops the
     * entry, so only pages the pager still holds get refreshed.
     */
    public HashMap<Integer, PaymentPlanFragment> fragments = new HashMap<>();

    public PlanListener listener;

    public PlanPagerAdapter(BaseActivity activity, List<PlanArgs> plans, PlanListener listener) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.plans = plans;
        this.listener = listener;
    }

    /**
     * Called by the pager whenever a page must be built; the fresh fragment replaces any map entry
     * for the same position.
     */
    @Override
    public Fragment getItem(int position) {
        // forwards the page's callbacks to the adapter's listener
        PaymentPlanFragment fragment = new PaymentPlanFragment(activity, plans.get(position),
                new PaymentPlanFragment.Callbacks() {
                    @Override
                    public void onPlanSelected(PaymentPlanFragment planFragment,
                                               List<VplateInvoicePaymentPlanDataObject.PaymentPlanItem> items) {
                        listener.onPlanSelected(planFragment, items);
                    }

                    @Override
                    public void onPurchaseRequested(int selectedType, int selectedPeriod, String selectedPeriodName,
                                                    String selectedPlanName, int selectedPrice,
                                                    String selectedPriceString, boolean autoRenew) {
                        listener.onPurchaseRequested(selectedType, selectedPeriod, selectedPeriodName,
                                selectedPlanName, selectedPrice, selectedPriceString, autoRenew);
                    }
                });
        if (fragments.containsKey(position)) {
            fragments.remove(position);
        }
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The superclass saves the fragment's state and removes it from the fragment manager;
        // after this the page no longer receives price refreshes.
        super.destroyItem(container, position, object);
        if (fragments.containsKey(position)) {
            fragments.remove(position);
        }
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    /**
     * Calls updatePrice on every tracked fragment; each must be attached to a context and have an
     * inflated view, since updatePrice calls requireContext and writes to the binding when SKU
     * details exist.
     */
    public void refreshPrices() {
        for (Integer position : fragments.keySet()) {
            PaymentPlanFragment fragment = fragments.get(position);
            fragment.updatePrice();
        }
    }
}
