/*
 * Retrofit callback for the consumable design verification reply. On success it takes designId
 * from the VerifyResultHandler that started the check and method, price and subtemplate from the
 * server result, and passes all four to the design purchase's onSuccess reached through the
 * VerifyContext chain. Auth errors call outer.refreshThenExecute; HTTP and transport failures show
 * a network error and then call onVerifyResult with an empty code.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInAppConsumableDataObject;

import app.billing.VerifyContext;
import app.billing.VerifyResultHandler;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes a verified design purchase on. outer.callback must be a VerifyDesignCallback whose
 * listener is a DesignPurchaseHandler, or the casts throw.
 */
public class InAppConsumableCallback implements Callback<VplateInAppConsumableDataObject.Response> {
    public final ApiManager.ConsumableTask outer;

    public InAppConsumableCallback(ApiManager.ConsumableTask outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Call<VplateInAppConsumableDataObject.Response> call, Throwable t) {
        t.getMessage();
        outer.activity.showNetworkError();
        // The error paths call onVerifyResult on outer.callback uncast; only the success path
        // needs the cast.
        outer.callback.onVerifyResult("");
    }

    @Override
    public void onResponse(Call<VplateInAppConsumableDataObject.Response> call, Response<VplateInAppConsumableDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateInAppConsumableDataObject.Response res = response.body();
            if (res.isSuccess()) {
                VerifyResultHandler verifyCallback = (VerifyResultHandler) outer.callback;
                Logger.debug("verifyDesign() ... 01");
                // designId comes from the request side; the server reply supplies only method,
                // price and subtemplate.
                String designId = verifyCallback.designId;
                VplateInAppConsumableDataObject.InAppConsumable result = res.result;
                String method = result.method;
                // price reaches onSuccess as decimal text: 1200 becomes "1200".
                String price = Integer.toString(result.price);
                String subtemplate = res.result.subtemplate;
                VerifyContext handler = (VerifyContext) verifyCallback.callback;
                Logger.debug("purchaseDesign() ... 07");
                handler.purchaseListener.resultListener.designPurchase.callback.onSuccess(designId, method, price, subtemplate);
            } else {
                // Auth errors rerun the task. Other failures reach onVerifyResult, with an empty code
                // when the server gave none.
                if (res.isAuthError()) {
                    outer.refreshThenExecute(outer.activity);
                } else {
                    outer.callback.onVerifyResult(res.code);
                }
            }
        } else {
            outer.activity.showNetworkErrorCode(response.code());
            outer.callback.onVerifyResult("");
        }
    }
}
