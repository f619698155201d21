/*
 * Receives the payment-plan reply for the detail screen. An error message is shown as a toast. On
 * success the plan's per-case sub-description becomes the text of sceneHint2.
 */
package app.listener2;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import app.api.ApiManager;

public class DetailPaymentCallback implements ApiManager.PaymentPlanCallback {
    public final VplateDetailActivity activity;

    public DetailPaymentCallback(VplateDetailActivity vplateDetailActivity) {
        this.activity = vplateDetailActivity;
    }

    @Override
    public void onError(String string) {
        this.activity.showToast(string);
    }

    @Override
    public void onSuccess(VplateInvoicePaymentPlanDataObject.Response response) {
        // sceneHint2 is the hint that DetailClickListener's default case shows or hides.
        this.activity.binding.sceneHint2.setText(response.result.perCase.subDescription);
    }
}
