/*
 * Loads the notice list into the screen of a NoticeCallback held by a PurchaseHistoryTask. A
 * success body fills the noticeList RecyclerView with a NoticeAdapter and shows either the list or
 * the noticeNoList placeholder. Other outcomes show a toast with the server code or an empty
 * string, and auth errors go to refreshThenExecute.
 */
package app.api;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsaza.vplate.api.vplate.dataobject.VplateNoticeListDataObject;

import app.adapter.NoticeAdapter;
import app.listener2.NoticeCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//  공지사항 목록 불러오기
public class NoticeListCallback implements Callback<VplateNoticeListDataObject.Response>
{
    /**
     * The task's callback is cast to NoticeCallback on every result path, so any other type throws
     * ClassCastException.
     */
    public final ApiManager.PurchaseHistoryTask this$1;

    public NoticeListCallback(ApiManager.PurchaseHistoryTask outer)
    {
        this$1 = outer;
    }

    @Override
    public void onFailure(Call<VplateNoticeListDataObject.Response> call, Throwable throwable)
    {
        throwable.getMessage();
        this$1.activity.showNetworkError();
        ((NoticeCallback)this$1.callback).activity.showToast("");
    }

    @Override
    public void onResponse(Call<VplateNoticeListDataObject.Response> call, Response<VplateNoticeListDataObject.Response> response)
    {
        if (response.isSuccessful())
        {
            if (response.body().isSuccess())
            {
                NoticeCallback callback = ((NoticeCallback)this$1.callback);
                // A new layout manager and adapter are set on each successful reply, replacing
                // what the list showed before.
                callback.activity.binding.noticeList.setLayoutManager(new LinearLayoutManager(callback.activity));
                callback.activity.binding.noticeList.setHasFixedSize(false);
                callback.activity.binding.noticeList.setAdapter(new NoticeAdapter(response.body().result));
                // The two visibilities are opposite: with 3 notices the list is VISIBLE and
                // noticeNoList is GONE; with 0 notices the list is GONE and the placeholder is
                // VISIBLE.
                callback.activity.binding.noticeList.setVisibility(response.body().result.size() > 0 ? View.VISIBLE : View.GONE);
                callback.activity.binding.noticeNoList.setVisibility(response.body().result.size() > 0 ? View.GONE : View.VISIBLE);
            }
            else if (response.body().isAuthError())
            {
                // An auth error calls only refreshThenExecute, with no toast.
                this$1.refreshThenExecute(this$1.activity);
            }
            else
            {
                ((NoticeCallback)this$1.callback).activity.showToast(response.body().code);
            }
        }
        else
        {
            this$1.activity.showNetworkErrorCode(response.code());
            ((NoticeCallback)this$1.callback).activity.showToast("");
        }
    }
}
