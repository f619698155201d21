/*
 * Links a VerifyPlanListener so server-verification failures can find the original purchase
 * callback.
 */
package app.billing;

public class PlanErrorCallback implements BillingHelper.VerifyCallback {

    public final VerifyPlanListener listener;

    public PlanErrorCallback(VerifyPlanListener listener) {
        this.listener = listener;
    }

}
