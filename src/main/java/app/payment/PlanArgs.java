/*
 * Per-page settings a PaymentPlanFragment reads: period (1 monthly, 2 yearly), membership code,
 * plan data, sale badge (20 or 30 shown), the member's current plan type and the auto-renew flag
 * passed on at purchase.
 */
package app.payment;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;

public class PlanArgs {
    public int period;
    public int membership;
    public VplateInvoicePaymentPlanDataObject.PaymentPlan plans;
    public int badge;
    public int currentPlanType;
    public boolean autoRenew;

    public PlanArgs(int period, int membership, VplateInvoicePaymentPlanDataObject.PaymentPlan plans, int badge,
                    int currentPlanType, boolean autoRenew) {
        this.period = period;
        this.membership = membership;
        this.plans = plans;
        this.badge = badge;
        this.currentPlanType = currentPlanType;
        this.autoRenew = autoRenew;
    }
}
