package app.listener2;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.app.activity.VplateDetailActivity;

import app.billing.PurchaseManager;

import java.text.NumberFormat;
import java.util.Currency;

public class PriceDisplayTask implements Runnable {
    public final VplateDetailActivity activity;
    public PriceDisplayTask(VplateDetailActivity a) { activity = a; }
    @Override
    public void run() {
        final PurchaseManager mgr = PurchaseManager.getInstance();
        final String productId = VplateDetailActivity.getProductId();
        SkuDetails product = mgr.purchaseService.getSkuDetails(productId);

        // When the store has no product for this id, the price text is left unchanged.
        if (product != null) {
            // When free, zero is formatted in the store currency with no forced fraction digits.
            // Otherwise the store price is shown as it is.
            if (activity.isFree) {
                NumberFormat fmt = NumberFormat.getCurrencyInstance();
                fmt.setMinimumFractionDigits(0);
                fmt.setCurrency(Currency.getInstance(product.getPriceCurrencyCode()));
                activity.binding.sceneHint1.setText(fmt.format(0));
            } else {
                activity.binding.sceneHint1.setText(product.getPrice());
            }
            // priceText copies whichever text was just shown.
            activity.priceText = activity.binding.sceneHint1.getText().toString();
        }
    }
}
