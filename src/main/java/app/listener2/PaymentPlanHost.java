package app.listener2;

import app.likes.DesignListAdapter;

/**
 * Holds only a LikeListFragment. OpenDesignListener reaches the fragment's activity through host.
 */
public class PaymentPlanHost implements DesignListAdapter.DesignActionCallback {
    public final LikeListFragment host;

    public PaymentPlanHost(LikeListFragment host) {
        this.host = host;
    }
}
