package app.billing;

/**
 * Carries the PurchaseListener into the verify request so its result can reach the originating
 * DesignPurchase.
 */
public class VerifyContext implements PurchaseService.VerifyCallback {

    public final PurchaseListener purchaseListener;

    public VerifyContext(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }
}
