/*
 * Retrofit callback that fills the first FAQ list of VplateSettingFaqActivity from the payment FAQ
 * reply. A successful body gets a vertical LinearLayoutManager and a FaqListAdapter on firstList,
 * then either the list or firstEmptyView is shown by item count. Auth errors call
 * outer.refreshThenExecute; other errors go to the task's activity and the callback's activity.
 */
package app.api;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsaza.vplate.api.vplate.dataobject.VplateFaqPaymentListDataObject;
import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;

import app.listener2.FaqCallback;
import app.adapter.FaqListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the payment FAQ list. outer.callback must be a FaqCallback, or the casts throw.
 */
public class FaqPaymentListCallback implements Callback<VplateFaqPaymentListDataObject.Response> {
	public final ApiManager.PaymentTask outer;

	public FaqPaymentListCallback(ApiManager.PaymentTask outer) {
		this.outer = outer;
	}
	
	@Override
	public void onFailure(Call<VplateFaqPaymentListDataObject.Response> call, Throwable t) {
		t.getMessage();
		outer.activity.showNetworkError();
		((FaqCallback) outer.callback).activity.showError("");
	}

	@Override
	public void onResponse(Call<VplateFaqPaymentListDataObject.Response> call, Response<VplateFaqPaymentListDataObject.Response> response) {
		if (response.isSuccessful()) {
			VplateFaqPaymentListDataObject.Response res = response.body();
			if (res.isSuccess()) {
				FaqCallback faqListener = (FaqCallback) outer.callback;
				VplateSettingFaqActivity activity = faqListener.activity;
				activity.binding.firstList.setLayoutManager(new LinearLayoutManager(activity));
				// Unlike the other two FAQ lists, firstList is told its size may change with its
				// content.
				faqListener.activity.binding.firstList.setHasFixedSize(false);
				faqListener.activity.binding.firstList.setAdapter(new FaqListAdapter(res.result));
				faqListener.activity.binding.firstList.setVisibility(res.result.size() > 0 ? 0 : 8);
				// Three items show firstList and hide firstEmptyView; zero items do the reverse.
				faqListener.activity.binding.firstEmptyView.setVisibility(res.result.size() > 0 ? 8 : 0);
			} else {
				if (res.isAuthError()) {
					outer.refreshThenExecute(outer.activity);
				} else {
					((FaqCallback) outer.callback).activity.showError(res.code);
				}
			}
		} else {
			outer.activity.showNetworkErrorCode(response.code());
			((FaqCallback) outer.callback).activity.showError("");
		}
	}
}
