/*
 * Invoice-list callback for the payment history screen. On error it dismisses all open dialogs,
 * then passes the error key to the screen's own error display.
 */
package app.listener2;

import app.api.ApiManager;
import app.dialog.DialogHelper;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;

public class HistoryCallback implements ApiManager.InvoiceListCallback {
    public final VplateSettingPaymentHistoryActivity activity;

    public HistoryCallback(VplateSettingPaymentHistoryActivity activity) {
        this.activity = activity;
    }

    public void showError(final String key) {
        DialogHelper.dismissAll();
        activity.showError(key);
    }
}
