/*
 * Forwards the project-status update reply to the task's callback. A success body goes to
 * onSuccess, a server error code goes to onError, and an auth error goes to refreshThenExecute. A
 * transport failure or non-2xx status first shows a network error on the task's activity, then
 * calls onError with an empty string.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectUpdateStatusDataObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  프로젝트 상태 업데이트
public class ProjectStatusCallback implements Callback<VplateProjectUpdateStatusDataObject.Response>
{
    public final ApiManager.ProjectStatusTask this$1;

    public ProjectStatusCallback(ApiManager.ProjectStatusTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateProjectUpdateStatusDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        this$1.callback.onError("");
    }

    @Override
    public void onResponse(Call<VplateProjectUpdateStatusDataObject.Response> call, Response<VplateProjectUpdateStatusDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            // The body is read once into result and reused for the success, auth and error checks.
            VplateProjectUpdateStatusDataObject.Response result = response.body();
            if (result.isSuccess())
            {
                this$1.callback.onSuccess(result);
            }
            else if (result.isAuthError())
            {
                // An auth error calls only refreshThenExecute; onError is not called.
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                this$1.callback.onError(result.code);
            }
        }
        else
        {
            this$1.activity.showNetworkErrorCode(response.code());
            this$1.callback.onError("");
        }
    }
}
