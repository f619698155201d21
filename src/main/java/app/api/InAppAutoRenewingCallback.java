/*
 * Retrofit callback for the auto-renewing plan verification reply. On success it reads planType
 * and period from the VerifyPlanCallback that started the check, takes method, price and createdAt
 * from the server result, and passes all five to the onSuccess reached through the
 * PlanErrorCallback chain. Auth errors call outer.refreshThenExecute; other server errors and HTTP
 * or transport failures call onError, with an empty code when the server gave none.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInAppAutoRenewingDataObject;

import app.billing.PlanErrorCallback;
import app.billing.VerifyPlanCallback;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes a verified plan purchase on. outer.callback must be a VerifyPlanCallback whose listener
 * is a PlanPurchaseHandler, or the casts throw.
 */
public class InAppAutoRenewingCallback implements Callback<VplateInAppAutoRenewingDataObject.Response> {
    public final ApiManager.AutoRenewTask outer;

    public InAppAutoRenewingCallback(ApiManager.AutoRenewTask outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Call<VplateInAppAutoRenewingDataObject.Response> call, Throwable t) {
        t.getMessage();
        // A transport failure shows the network error, then calls onError with an empty code.
        outer.activity.showNetworkError();
        ((VerifyPlanCallback) outer.callback).onError("");
    }

    @Override
    public void onResponse(Call<VplateInAppAutoRenewingDataObject.Response> call, Response<VplateInAppAutoRenewingDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateInAppAutoRenewingDataObject.Response res = response.body();
            if (res.isSuccess()) {
                VerifyPlanCallback verifyCallback = (VerifyPlanCallback) outer.callback;
                Logger.debug("verifyPaymentPlan() ... 01");
                // Plan type and period come from the request side, not from the server reply.
                int planType = verifyCallback.planType;
                int period = verifyCallback.period;
                VplateInAppAutoRenewingDataObject.InAppAutoRenewing result = res.result;
                String method = result.method;
                // price reaches onSuccess as decimal text: 9900 becomes "9900".
                String price = Integer.toString(result.price);
                String createdAt = res.result.createdAt;
                PlanErrorCallback handler = (PlanErrorCallback) verifyCallback.callback;
                Logger.debug("purchasePaymentPlan() ... 07");
                handler.listener.purchaseListener.step.callback.onSuccess(planType, period, method, price, createdAt);
            } else {
                if (res.isAuthError()) {
                    outer.refreshThenExecute(outer.activity);
                } else {
                    ((VerifyPlanCallback) outer.callback).onError(res.code);
                }
            }
        } else {
            outer.activity.showNetworkErrorCode(response.code());
            ((VerifyPlanCallback) outer.callback).onError("");
        }
    }
}
