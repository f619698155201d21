/*
 * Fills a payment-history list in which each row shows one invoice's title, price, date and
 * payment method. Prices come from billing SKU details: a single-product service is used for
 * planType 0 and a plan service otherwise. When no SKU details are found, the price text is not
 * set. Dates are reformatted when they parse.
 */
package app.ui.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;

import app.billing.PurchaseManager;
import app.databinding.PaymentHistoryItemBinding;
import app.listener2.BaseActivity;
import app.util.AppUtils;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter {
    public BaseActivity presenter;
    /**
     * The caller's list is kept by reference and read by position on every bind, so it must be
     * non-null.
     */
    public List<VplateInvoiceDataObject.Invoice> invoices;

    public InvoiceAdapter(BaseActivity presenter, List<VplateInvoiceDataObject.Invoice> invoices) {
        this.presenter = presenter;
        this.invoices = invoices;
    }

    @Override
    public int getItemCount() {
        return this.invoices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates InvoiceViewHolder instances.
        InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder)holder;
        VplateInvoiceDataObject.Invoice data = this.invoices.get(position);

        // 템플릿 타이틀
        VplateInvoiceDataObject.DesignInfo item = data.template != null ? data.template : data.design;

        PaymentHistoryItemBinding binding = invoiceViewHolder.binding;
        // planType 0 prices a single product from the design client. Any other value prices a plan
        // from the plan client, keyed by planType.
        if (data.planType == 0) {
            // item is the template when present and the design otherwise; it must be non-null
            // here.
            binding.itemText.setText(item.temTitle);

            PurchaseManager billingManager = PurchaseManager.getInstance();
            // The id comes from a static call, not from the invoice, so every planType-0 row is
            // priced against the same SKU.
            String productId =  VplateDetailActivity.getProductId();
            SkuDetails skuDetails = billingManager.purchaseService.getSkuDetails(productId);

            if(skuDetails != null) {
                // data.method must be non-null. Store purchases show the store price
                // instead of the invoice price.
                if(data.method.contains("apple") || data.method.contains("google")) {
                    binding.priceText.setText(skuDetails.getPrice());
                } else {
                    // 가격
                    if (data.price > 0) {
                        binding.priceText.setText(AppUtils.formatMoney(this.presenter, data.price));
                    } else {
                        // With no positive price, zero is shown in the store currency without
                        // fraction digits. For example, a default US English locale with currency
                        // code USD prints "$0".
                        NumberFormat format = NumberFormat.getCurrencyInstance();
                        format.setMinimumFractionDigits(0);
                        // Currency.getInstance throws IllegalArgumentException unless the store
                        // currency is a valid ISO 4217 code.
                        format.setCurrency(Currency.getInstance(skuDetails.getPriceCurrencyCode()));

                        binding.priceText.setText(format.format(0));
                    }
                }
            }
        } else {
            // Plan rows take their title from the invoice detail rather than a design title.
            binding.itemText.setText(data.detail);

            PurchaseManager billingManager = PurchaseManager.getInstance();
            // The product id comes from planType, so planType must map to a loaded plan SKU.
            String productId =  VplatePaymentPlanActivity.getSkuId(data.planType);
            SkuDetails skuDetails = billingManager.paymentPlanService.getSkuDetails(productId);

            if(skuDetails != null) {
                if(data.method.contains("apple") || data.method.contains("google")) {
                    binding.priceText.setText(skuDetails.getPrice());
                } else {
                    // 가격
                    if (data.price > 0) {
                        binding.priceText.setText(AppUtils.formatMoney(this.presenter, data.price));
                    } else {
                        NumberFormat format = NumberFormat.getCurrencyInstance();
                        format.setMinimumFractionDigits(0);
                        format.setCurrency(Currency.getInstance(skuDetails.getPriceCurrencyCode()));

                        binding.priceText.setText(format.format(0));
                    }
                }
            }
        }
        // 결제일자
        String createdAt = data.createdAt;
        try {
            // On any parse failure the stack trace is printed and the raw createdAt string is
            // shown instead.
            createdAt = AppUtils.DOT_DATE_FORMAT.format(AppUtils.ISO_DATE_FORMAT.parse(createdAt));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.dateText.setText(createdAt);
        // 결제수단
        if(data.price == 0 && !AppUtils.isKorean() ) {
            binding.methodText.setText("free");
        } else {
            binding.methodText.setText(data.method);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vplate_item_setting_payment_history, parent, false);
        return new InvoiceViewHolder(view);
    }
}
