package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateLikeRemoveItemDataObject;

import app.analytics.LikeTracker;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;

public class LikeRemoveItemCallback implements ApiCallback<VplateLikeRemoveItemDataObject.Response>
{
    public final ApiManager.LikeRemoveTask this$1;

    // 좋아요 인 목록 아이템 삭제하기
    public LikeRemoveItemCallback(ApiManager.LikeRemoveTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(ApiCall<VplateLikeRemoveItemDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        this$1.callback.onError("");
    }

    @Override
    public void onResponse(ApiCall<VplateLikeRemoveItemDataObject.Response> call, ApiResponse<VplateLikeRemoveItemDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body.isSuccess())
            {
                // The removal is tracked with false only on success, using the task's item id, and
                // before onSuccess runs.
                LikeTracker.getInstance().trackLike(this$1.id, false);
                this$1.callback.onSuccess(response.body);
            }
            else if (response.body.isAuthError())
            {
                // An auth error calls only handleAuthError; the callback gets no result.
                this$1.handleAuthError(this$1.activity);
            }
            else
            {
                this$1.callback.onError(response.body.code);
            }
        }
        else
        {
            // A non-2xx reply shows its HTTP status, then reports an empty code.
            this$1.activity.showResponseError(response.raw.code);
            this$1.callback.onError("");
        }
    }
}
