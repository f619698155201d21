/*
 * Handles the reply to removing an item from the like list. On success it records the removal for
 * the task's itemId with LikeTracker, then passes the body to onSuccess. A server error code goes
 * to onError. A transport failure or non-2xx status shows an error on the activity and then calls
 * onError with an empty string. Auth errors go only to refreshThenExecute.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateLikeRemoveItemDataObject;

import app.analytics.LikeTracker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeRemoveItemCallback implements Callback<VplateLikeRemoveItemDataObject.Response>
{
    public final ApiManager.LikeRemoveTask this$1;

    // 좋아요 인 목록 아이템 삭제하기
    public LikeRemoveItemCallback(ApiManager.LikeRemoveTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateLikeRemoveItemDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        this$1.callback.onError("");
    }

    @Override
    public void onResponse(Call<VplateLikeRemoveItemDataObject.Response> call, Response<VplateLikeRemoveItemDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                // false records a removal, mirroring the true passed on add; it runs only on a
                // success body and before onSuccess.
                LikeTracker.getInstance().trackLike(this$1.itemId, false);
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
            this$1.activity.showNetworkErrorCode(response.code());
            this$1.callback.onError("");
        }
    }
}
