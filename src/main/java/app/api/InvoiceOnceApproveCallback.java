package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceApproveDataObject;

import app.billing.ApproveHolder;
import app.billing.ApproveResultHandler;
import logging.Logger;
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
        outer.callback.onApproveResult("");
    }

    @Override
    public void onResponse(Call<VplateInvoiceOnceApproveDataObject.Response> call, Response<VplateInvoiceOnceApproveDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateInvoiceOnceApproveDataObject.Response res = response.body();
            if (res.isSuccess()) {
                ApproveResultHandler approveHandler = (ApproveResultHandler) outer.callback;
                Logger.debug("approveDesign() ... 01");
                // The design id comes from the request side. Method, price and subtemplate come
                // from the reply.
                String designId = approveHandler.designId;
                VplateInvoiceDataObject.Invoice result = res.result;
                String method = result.method;
                // The price is passed on as a decimal string, so 1200 becomes "1200".
                String price = Integer.toString(result.price);
                String subtemplate = res.result.subtemplate;
                // The result goes to the purchase's design callback, the same one the consumable
                // verification reports to.
                ApproveHolder holder = (ApproveHolder) approveHandler.cb;
                Logger.debug("purchaseDesign() ... 15");
                holder.invoiceListener.designPurchase.callback.onSuccess(designId, method, price, subtemplate);
            } else {
                // Auth errors rerun the task. Other failures reach onApproveResult, with an empty code
                // when the server gave none.
                if (res.isAuthError()) {
                    outer.refreshThenExecute(outer.activity);
                } else {
                    outer.callback.onApproveResult(res.code);
                }
            }
        } else {
            outer.activity.showNetworkErrorCode(response.code());
            outer.callback.onApproveResult("");
        }
    }
}
