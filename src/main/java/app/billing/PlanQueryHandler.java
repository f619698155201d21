package app.billing;

import app.listener2.BaseActivity;

/**
 * What a plan query reports to: PlanQueryCallback hands each outcome to val$b on val$a's screen.
 */
public class PlanQueryHandler implements BillingHelper.QueryCallback {
    public final PurchaseManager this$0;
    public final BaseActivity val$a;
    public final PurchaseManager.QueryResultListener val$b;

    public PlanQueryHandler(PurchaseManager manager, BaseActivity activity, PurchaseManager.QueryResultListener listener) {
        this.this$0 = manager;
        this.val$a = activity;
        this.val$b = listener;
    }
}
