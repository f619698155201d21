/*
 * Handles the reply to creating a subscription invoice and, on success, goes straight on to
 * approving it. The new invoice id is written into the ApiManager singleton's shared
 * subscribeApproveTask, along with the activity, plan type and period taken from the
 * PurchasePlanStep behind the InvoicePlanListener. approveSubscribeInvoice is then enqueued with a
 * SubscribePaymentPlanCallback. Failures before approval reach the InvoiceResultCallback's
 * onError, with a server code or, after a network error is shown, an empty string. Auth errors go
 * to refreshThenExecute.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceSubscribeApproveDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceSubscribeMakeDataObject;

import app.api2.ApiClient;
import app.billing.ApprovePlanCallback;
import app.billing.ApproveResultCallback;
import app.billing.BillingHelper;
import app.billing.InvoicePlanListener;
import app.billing.InvoiceResultCallback;
import app.billing.PurchasePlanStep;
import app.listener2.BaseActivity;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  구독권 결제 승인 요청하기 (인보이스 요청하기)
public class SubscribeMakeCallback implements Callback<VplateInvoiceSubscribeMakeDataObject.Response>
{
    /**
     * The task whose callback must be an InvoiceResultCallback; it is cast to that type on every
     * result path.
     */
    public final ApiManager.SubscribeMakeTask this$1;

    public SubscribeMakeCallback(ApiManager.SubscribeMakeTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateInvoiceSubscribeMakeDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        ((InvoiceResultCallback) this$1.callback).onError("");
    }

    @Override
    public void onResponse(Call<VplateInvoiceSubscribeMakeDataObject.Response> call, Response<VplateInvoiceSubscribeMakeDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                // Assumes the callback is an InvoiceResultCallback whose callback is an
                // InvoicePlanListener; any other type throws here.
                InvoiceResultCallback handler = (InvoiceResultCallback) this$1.callback;
                Logger.debug("invoicePaymentPlan() ... 01");
                BillingHelper.InvoiceCallback step = handler.callback;
                // Id of the invoice just created; it becomes the approve task's projectId and so
                // the first argument of the approval call.
                String invoiceId = response.body().result._id;
                InvoicePlanListener listener = (InvoicePlanListener) step;
                PurchasePlanStep helper = listener.step;
                BillingHelper service = helper.helper;
                BaseActivity activity = helper.context;
                // Plan type and period are read from the purchase step now and carried into the approve
                // callback, because the approval reply is not used for them.
                int planType = helper.planType;
                int planPeriod = helper.period;
                // Wraps the same listener so the approval result returns to the purchase step
                // that started it.
                ApprovePlanCallback purchaseCallback = new ApprovePlanCallback(listener);
                Logger.debug("approvePaymentPlan() ... 00");
                // 인보이스가 만들어지면 바로 구독권 결제 승인을 요청한다
                ApiManager.SubscribeApproveTask approveTask = ApiManager.getInstance().subscribeApproveTask;
                VplateInvoiceSubscribeApproveDataObject.Request request = new VplateInvoiceSubscribeApproveDataObject.Request(null);
                // The approve callback carries the billing helper, the wrapped listener and the
                // plan values, so SubscribePaymentPlanCallback can read them back on success.
                ApproveResultCallback approveCallback = new ApproveResultCallback(service, purchaseCallback, planType, planPeriod);
                approveTask.activity = activity;
                approveTask.projectId = invoiceId;
                approveTask.request = request;
                approveTask.callback = approveCallback;
                ApiClient.getApiService().approveSubscribeInvoice(approveTask.projectId, approveTask.request).enqueue(new SubscribePaymentPlanCallback(approveTask));
            }
            else if (response.body().isAuthError())
            {
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                ((InvoiceResultCallback) this$1.callback).onError(response.body().code);
            }
        }
        else
        {
            // A non-2xx status is shown by its code, and onError receives an empty string rather
            // than the status.
            this$1.activity.showNetworkErrorCode(response.code());
            ((InvoiceResultCallback) this$1.callback).onError("");
        }
    }
}
