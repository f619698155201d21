/*
 * Forwards the reply to a push-setting change to the task's callback. A success body goes to
 * onSuccess, a server error code goes to onError, and an auth error goes to refreshThenExecute
 * with the task's activity. A transport failure or non-2xx status shows a network error first,
 * then calls onError with an empty string.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdatePushDataObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  푸시 변경
public class UserInfoUpdatePushCallback implements Callback<VplateUserInfoUpdatePushDataObject.Response>
{
    public final ApiManager.UserPushUpdateTask this$1;

    public UserInfoUpdatePushCallback(ApiManager.UserPushUpdateTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateUserInfoUpdatePushDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        this$1.callback.onError("");
    }

    @Override
    public void onResponse(Call<VplateUserInfoUpdatePushDataObject.Response> call, Response<VplateUserInfoUpdatePushDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                this$1.callback.onSuccess(response.body());
            }
            else if (response.body().isAuthError())
            {
                // An auth error calls only refreshThenExecute; the callback gets no result.
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                this$1.callback.onError(response.body().code);
            }
        }
        else
        {
            // The HTTP status is displayed but not forwarded; onError receives an empty string.
            this$1.activity.showNetworkErrorCode(response.code());
            this$1.callback.onError("");
        }
    }
}
