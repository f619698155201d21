/*
 * Retrofit callback that fills the third FAQ list of VplateSettingFaqActivity from the service
 * guide reply. A successful body gets a vertical LinearLayoutManager and a FaqListAdapter on
 * thirdList, then either the list or thirdEmptyView is shown by item count. Auth errors call
 * outer.refreshThenExecute; other errors go to the task's activity and the callback's activity.
 */
package app.api;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsaza.vplate.api.vplate.dataobject.VplateFaqServiceGuideListDataObject;
import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;

import app.listener2.SettingFaqCallback;
import app.adapter.FaqListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the service guide FAQ list. outer.callback must be a SettingFaqCallback, or the casts
 * throw.
 */
public class FaqServiceGuideListCallback implements Callback<VplateFaqServiceGuideListDataObject.Response> {
	public final ApiManager.ServiceGuideTask outer;

	public FaqServiceGuideListCallback(ApiManager.ServiceGuideTask outer) {
		this.outer = outer;
	}
	
	@Override
	public void onFailure(Call<VplateFaqServiceGuideListDataObject.Response> call, Throwable t) {
		t.getMessage();
		// A transport failure shows the network error first, then an empty-code error on the FAQ
		// activity.
		outer.activity.showNetworkError();
		((SettingFaqCallback) outer.callback).activity.showError("");
	}

	@Override
	public void onResponse(Call<VplateFaqServiceGuideListDataObject.Response> call, Response<VplateFaqServiceGuideListDataObject.Response> response) {
		if (response.isSuccessful()) {
			VplateFaqServiceGuideListDataObject.Response res = response.body();
			if (res.isSuccess()) {
				SettingFaqCallback faqListener = (SettingFaqCallback) outer.callback;
				VplateSettingFaqActivity activity = faqListener.activity;
				activity.binding.thirdList.setLayoutManager(new LinearLayoutManager(activity));
				faqListener.activity.binding.thirdList.setHasFixedSize(true);
				faqListener.activity.binding.thirdList.setAdapter(new FaqListAdapter(res.result));
				faqListener.activity.binding.thirdList.setVisibility(res.result.size() > 0 ? 0 : 8);
				// Exactly one of the two views is visible: zero items show thirdEmptyView, one or
				// more show thirdList (0 is View.VISIBLE, 8 is View.GONE).
				faqListener.activity.binding.thirdEmptyView.setVisibility(res.result.size() <= 0 ? 0 : 8);
			} else {
				if (res.isAuthError()) {
					outer.refreshThenExecute(outer.activity);
				} else {
					((SettingFaqCallback) outer.callback).activity.showError(res.code);
				}
			}
		} else {
			outer.activity.showNetworkErrorCode(response.code());
			((SettingFaqCallback) outer.callback).activity.showError("");
		}
	}
}
