/*
 * Handles the reply to adding an item to the like list. On success it records the like for the
 * task's itemId with LikeTracker and then passes the body to onSuccess. A server error code goes
 * to onError. A transport failure or non-2xx status shows an error on the activity and then calls
 * onError with an empty string. An auth error goes to refreshThenExecute instead.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateLikeAddItemDataObject;

import app.analytics.LikeTracker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  좋아요 리스트에 아이템 추가
public class LikeAddItemCallback implements Callback<VplateLikeAddItemDataObject.Response>
{
    public final ApiManager.LikeAddTask this$1;

    public LikeAddItemCallback(ApiManager.LikeAddTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateLikeAddItemDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        this$1.callback.onError("");
    }

    @Override
    public void onResponse(Call<VplateLikeAddItemDataObject.Response> call, Response<VplateLikeAddItemDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                // Tracking runs only on a success body and before onSuccess; true marks an add,
                // where the remove callback passes false.
                LikeTracker.getInstance().trackLike(this$1.itemId, true);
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
