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
        SkuDetails product = mgr.skuStore.getProduct(productId);

        // When the store has no product for this id, the price text is left unchanged.
        if (product != null) {
            // When checked, zero is formatted in the currency from product.b() with no forced
            // fraction digits. Otherwise the text from product.a() is shown as it is.
            if (activity.checked) {
                NumberFormat fmt = NumberFormat.getCurrencyInstance();
                fmt.setMinimumFractionDigits(0);
                fmt.setCurrency(Currency.getInstance(product.b()));
                activity.binding.priceText.setText(fmt.format(0));
            } else {
                activity.binding.priceText.setText(product.a());
            }
            // designTitle copies whichever text was just shown.
            activity.designTitle = activity.binding.priceText.getText().toString();
        }
    }
}
