package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceApproveDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceOnceMakeDataObject;

import app.api2.ApiClient;
import app.billing.ApproveHolder;
import app.billing.ApproveResultHandler;
import app.billing.DesignPurchase;
import app.billing.InvoiceListener;
import app.billing.PurchaseService;
import app.billing.InvoiceResultHandler;
import app.listener2.BaseActivity;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  단건 결제 승인 요청하기 (인보이스 요청)
public class InvoiceMakeCallback implements Callback<VplateInvoiceOnceMakeDataObject.Response>
{
    public final ApiManager.OnceMakeTask this$1;

    /**
     * The task supplies the activity, the result callback and refreshThenExecute for every branch
     * below.
     */
    public InvoiceMakeCallback(ApiManager.OnceMakeTask outer)
    {
        this$1 = outer;
    }

    /**
     * A network failure shows the network error, then reports an empty error code to the handler.
     */
    @Override
    public void onFailure(Call<VplateInvoiceOnceMakeDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        this$1.callback.onInvoiceResult("");
    }

    @Override
    public void onResponse(Call<VplateInvoiceOnceMakeDataObject.Response> call, Response<VplateInvoiceOnceMakeDataObject.Response> response)
    {
        // A non-2xx reply shows its HTTP status. A 2xx reply with an auth error goes only to
        // refreshThenExecute and never calls onInvoiceResult. Any other server code is forwarded to onInvoiceResult.
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                InvoiceResultHandler handler = (InvoiceResultHandler) this$1.callback;
                Logger.debug("invoiceDesign() ... 01");
                PurchaseService.InvoiceCallback step = handler.listener;
                String invoiceId = response.body().result._id;
                // Assumes the callback is an InvoiceResultHandler whose listener is a
                // InvoiceListener; any other type throws ClassCastException here.
                InvoiceListener listener = (InvoiceListener) step;
                Logger.debug("purchaseDesign() ... 14");
                DesignPurchase purchase = listener.designPurchase;
                PurchaseService service = purchase.service;
                BaseActivity activity = purchase.activity;
                String designId = purchase.designId;
                // The approve chain wraps the same listener, so the approval result returns to the
                // purchase that made the invoice.
                ApproveHolder holder = new ApproveHolder(listener);
                Logger.debug("approveDesign() ... 00");
                // 인보이스가 만들어지면 바로 단건 결제 승인을 요청한다
                ApiManager.OnceApproveTask approveTask = ApiManager.getInstance().onceApproveTask;
                VplateInvoiceOnceApproveDataObject.Request request = new VplateInvoiceOnceApproveDataObject.Request(designId, null);
                ApproveResultHandler resultHandler = new ApproveResultHandler(service, holder, designId);
                approveTask.activity = activity;
                // The approval is addressed by this response's invoice id, while the request body
                // carries the design id.
                approveTask.projectId = invoiceId;
                approveTask.request = request;
                approveTask.callback = resultHandler;
                ApiClient.getApiService().approveOnceInvoice(approveTask.projectId, approveTask.request).enqueue(new InvoiceOnceApproveCallback(approveTask));
            }
            else if (response.body().isAuthError())
            {
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                this$1.callback.onInvoiceResult(response.body().code);
            }
        }
        else
        {
            this$1.activity.showNetworkErrorCode(response.code());
            this$1.callback.onInvoiceResult("");
        }
    }
}
