/*
 * Handles the reply to approving a subscription invoice, the second call in the chain that
 * SubscribeMakeCallback starts. On success it reports the plan type, period, payment method, price
 * and creation time to the purchase step's callback. It reaches that callback through the
 * ApproveResultCallback and the ApprovePlanCallback it wraps. Other outcomes go to the
 * ApproveResultCallback's onError with the server code or an empty string. Auth errors go to
 * refreshThenExecute.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateInvoiceSubscribeApproveDataObject;

import app.billing.ApprovePlanCallback;
import app.billing.ApproveResultCallback;
import app.billing.BillingHelper;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  구독권 결제 승인 하기
public class SubscribePaymentPlanCallback implements Callback<VplateInvoiceSubscribeApproveDataObject.Response>
{
    public final ApiManager.SubscribeApproveTask this$1;

    public SubscribePaymentPlanCallback(ApiManager.SubscribeApproveTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateInvoiceSubscribeApproveDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        ((ApproveResultCallback) this$1.callback).onError("");
    }

    @Override
    public void onResponse(Call<VplateInvoiceSubscribeApproveDataObject.Response> call, Response<VplateInvoiceSubscribeApproveDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                // Assumes the callback is an ApproveResultCallback whose callback is an
                // ApprovePlanCallback; otherwise these casts throw.
                ApproveResultCallback handler = (ApproveResultCallback) this$1.callback;
                Logger.debug("approvePaymentPlan() ... 01");
                BillingHelper.ApproveCallback step = handler.callback;
                // Plan type and period come from the handler, where the invoice step stored them,
                // not from the approval reply.
                int planType = handler.planType;
                int planPeriod = handler.period;
                VplateInvoiceDataObject.Invoice result = response.body().result;
                String method = result.method;
                // The integer price is passed on as decimal text, for example 9900 becomes "9900".
                String price = Integer.toString(result.price);
                String createdAt = response.body().result.createdAt;
                ApprovePlanCallback purchaseCallback = (ApprovePlanCallback) step;
                Logger.debug("purchasePaymentPlan() ... 14");
                // onSuccess takes its arguments in the order type, period, method, price,
                // createdAt; the handler's onError is not called on this path.
                purchaseCallback.listener.step.callback.onSuccess(planType, planPeriod, method, price, createdAt);
            }
            else if (response.body().isAuthError())
            {
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                ((ApproveResultCallback) this$1.callback).onError(response.body().code);
            }
        }
        else
        {
            this$1.activity.showNetworkErrorCode(response.code());
            ((ApproveResultCallback) this$1.callback).onError("");
        }
    }
}
