/*
 * Receives the payment-plan reply for a PaymentPlanTask and routes it to the task's callback. A
 * success body goes to onSuccess, a server error code goes to onError, and an auth error is handed
 * to refreshThenExecute with the task's activity. A transport failure or a non-2xx status first
 * shows a network error on that activity, then calls onError with an empty string.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateInvoicePaymentPlanDataObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoicePaymentPlanCallback implements Callback<VplateInvoicePaymentPlanDataObject.Response>
{
    /**
     * The task that issued the call; its activity, callback and refreshThenExecute are read on
     * every result path.
     */
    public final ApiManager.PaymentPlanTask this$1;

    public InvoicePaymentPlanCallback(ApiManager.PaymentPlanTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateInvoicePaymentPlanDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        this$1.callback.onError("");
    }

    @Override
    public void onResponse(Call<VplateInvoicePaymentPlanDataObject.Response> call, Response<VplateInvoicePaymentPlanDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                this$1.callback.onSuccess(response.body());
            }
            else if (response.body().isAuthError())
            {
                // An auth error runs only refreshThenExecute, so the callback receives neither
                // onSuccess nor onError.
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                this$1.callback.onError(response.body().code);
            }
        }
        else
        {
            this$1.activity.showNetworkErrorCode(response.code());
            this$1.callback.onError("");
        }
    }
}
