package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceApproveDataObject;

import app.billing.ApproveHolder;
import app.billing.ApproveResultHandler;
import app.billing.DesignPurchaseCallback;
import logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes an approved one-time design purchase on. outer.callback must be an ApproveResultHandler
 * whose listener is an ApproveHolder, or the casts throw.
 */
public class InvoiceOnceApproveCallback implements Callback<VplateInvoiceOnceApproveDataObject.Response> {
    public final ApiManager.OnceApproveTask outer;

    public InvoiceOnceApproveCallback(ApiManager.OnceApproveTask outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(Call<VplateInvoiceOnceApproveDataObject.Response> call, Throwable t) {
        t.getMessage();
        outer.activity.showNetworkError();
        ((ApproveResultHandler) outer.callback).onError("");
    }

    @Override
    public void onResponse(Call<VplateInvoiceOnceApproveDataObject.Response> call, Response<VplateInvoiceOnceApproveDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateInvoiceOnceApproveDataObject.Response res = response.body();
            if (res.isSuccess()) {
                ApproveResultHandler approveHandler = (ApproveResultHandler) outer.callback;
                Logger2.debug("approveDesign() ... 01");
                // The design id comes from the request side. Method, price and subtemplate come
                // from the reply.
                String designId = approveHandler.designId;
                VplateInvoiceDataObject.Invoice result = res.result;
                String method = result.method;
                // The price is passed on as a decimal string, so 1200 becomes "1200".
                String price = Integer.toString(result.price);
                String subtemplate = res.result.subtemplate;
                // The holder's parent callback must be a DesignPurchaseCallback, the same type the
                // consumable verification reports to.
                ApproveHolder holder = (ApproveHolder) approveHandler.listener;
                Logger2.debug("purchaseDesign() ... 15");
                ((DesignPurchaseCallback) holder.parent.this$0.callback).onVerified(designId, method, price, subtemplate);
            } else {
                // Auth errors rerun the task. Other failures reach onError, with an empty code
                // when the server gave none.
                if (res.isAuthError()) {
                    outer.refreshThenExecute(outer.activity);
                } else {
                    ((ApproveResultHandler) outer.callback).onError(res.code);
                }
            }
        } else {
            outer.activity.showNetworkErrorCode(response.code());
            ((ApproveResultHandler) outer.callback).onError("");
        }
    }
}
