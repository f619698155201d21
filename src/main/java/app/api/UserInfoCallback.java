/*
 * Forwards the user-info reply to the task's callback. A success body goes to onSuccess, a server
 * error code goes to onError, and an auth error goes to refreshThenExecute with the task's
 * activity. A transport failure or non-2xx status first shows a network error on that activity,
 * then calls onError with an empty string.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoDataObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  유저 정보 불러오기
public class UserInfoCallback implements Callback<VplateUserInfoDataObject.Response>
{
    public final ApiManager.UserInfoTask this$1;

    public UserInfoCallback(ApiManager.UserInfoTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateUserInfoDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        this$1.callback.onError("");
    }

    @Override
    public void onResponse(Call<VplateUserInfoDataObject.Response> call, Response<VplateUserInfoDataObject.Response> response)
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
            // The HTTP status is only displayed; onError still receives an empty string.
            this$1.activity.showNetworkErrorCode(response.code());
            this$1.callback.onError("");
        }
    }
}
