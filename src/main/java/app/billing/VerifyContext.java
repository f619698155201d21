package app.billing;

/**
 * Carries the DesignConsumeListener into the verify request so its result can reach the originating
 * DesignPurchase.
 */
public class VerifyContext implements PurchaseService.VerifyCallback {

    public final DesignConsumeListener purchaseListener;

    public VerifyContext(DesignConsumeListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }
}
