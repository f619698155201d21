/*
 * Handles the like-detail reply for a LikeDetailTask whose callback must be a DetailListener. A
 * success body passes no data to the listener: it shows sceneIcon2 and hides sceneIcon1 on the
 * listener's activity. Other outcomes call onDetailLoaded, with the server code or, after a
 * network error is shown, an empty string. Auth errors go to refreshThenExecute.
 */
package app.api;

import android.view.View;

import com.solsaza.vplate.api.vplate.dataobject.VplateLikeItemDataObject;

import app.listener2.DetailListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeItemCallback implements Callback<VplateLikeItemDataObject.Response>
{
    public final ApiManager.LikeDetailTask this$1;

    public LikeItemCallback(ApiManager.LikeDetailTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateLikeItemDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        ((DetailListener) this$1.callback).onDetailLoaded("");
    }

    @Override
    public void onResponse(Call<VplateLikeItemDataObject.Response> call, Response<VplateLikeItemDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                // The cast throws ClassCastException if the task's callback is of any other type,
                // and the same cast is repeated on the error paths.
                DetailListener listener = (DetailListener) this$1.callback;
                // The two calls swap which scene icon is visible; the reply body is not read on
                // this path.
                listener.activity.binding.sceneIcon2.setVisibility(View.VISIBLE);
                listener.activity.binding.sceneIcon1.setVisibility(View.GONE);
            }
            else if (response.body().isAuthError())
            {
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                ((DetailListener) this$1.callback).onDetailLoaded(response.body().code);
            }
        }
        else
        {
            this$1.activity.showNetworkErrorCode(response.code());
            ((DetailListener) this$1.callback).onDetailLoaded("");
        }
    }
}
