package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInAppConsumableDataObject;

import app.billing.DesignPurchaseCallback;
import app.billing.DesignPurchaseHandler;
import app.billing.VerifyDesignCallback;
import logging.Logger2;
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
        ((VerifyDesignCallback) outer.callback).onError("");
    }

    @Override
    public void onResponse(Call<VplateInAppConsumableDataObject.Response> call, Response<VplateInAppConsumableDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateInAppConsumableDataObject.Response res = response.body();
            if (res.isSuccess()) {
                VerifyDesignCallback verifyCallback = (VerifyDesignCallback) outer.callback;
                Logger2.debug("verifyDesign() ... 01");
                // The design id comes from the request side. Method, price and subtemplate come
                // from the reply.
                String designId = verifyCallback.designId;
                VplateInAppConsumableDataObject.InAppConsumable result = res.result;
                String method = result.method;
                // The price is passed on as a decimal string, so 1200 becomes "1200".
                String price = Integer.toString(result.price);
                String subtemplate = res.result.subtemplate;
                DesignPurchaseHandler handler = (DesignPurchaseHandler) verifyCallback.listener;
                Logger2.debug("purchaseDesign() ... 07");
                ((DesignPurchaseCallback) handler.this$2.this$1.this$0.callback).onVerified(designId, method, price, subtemplate);
            } else {
                // Auth errors rerun the task. Other failures reach onError, with an empty code
                // when the server gave none.
                if (res.isAuthError()) {
                    outer.refreshThenExecute(outer.activity);
                } else {
                    ((VerifyDesignCallback) outer.callback).onError(res.code);
                }
            }
        } else {
            outer.activity.showNetworkErrorCode(response.code());
            ((VerifyDesignCallback) outer.callback).onError("");
        }
    }
}
