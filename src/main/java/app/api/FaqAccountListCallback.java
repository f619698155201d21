/*
 * Retrofit callback that fills the second FAQ list of VplateSettingFaqActivity from the account
 * FAQ reply. A successful body gets a vertical LinearLayoutManager and a FaqListAdapter on
 * secondList, then either the list or secondEmptyView is shown by item count. Auth errors call
 * outer.refreshThenExecute; other errors go to the task's activity and the listener's activity.
 */
package app.api;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solsaza.vplate.api.vplate.dataobject.VplateFaqAccountListDataObject;
import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;

import app.listener2.SettingFaqListener;
import app.adapter.FaqListAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the account FAQ list. outer.callback must be a SettingFaqListener, or the casts throw.
 */
public class FaqAccountListCallback implements Callback<VplateFaqAccountListDataObject.Response> {
	public final ApiManager.AccountTask outer;

	public FaqAccountListCallback(ApiManager.AccountTask outer) {
		this.outer = outer;
	}
	
	@Override
	public void onFailure(Call<VplateFaqAccountListDataObject.Response> call, Throwable t) {
		t.getMessage();
		outer.activity.showNetworkError();
		((SettingFaqListener) outer.callback).activity.showError("");
	}

	@Override
	public void onResponse(Call<VplateFaqAccountListDataObject.Response> call, Response<VplateFaqAccountListDataObject.Response> response) {
		if (response.isSuccessful()) {
			VplateFaqAccountListDataObject.Response res = response.body();
			if (res.isSuccess()) {
				SettingFaqListener faqListener = (SettingFaqListener) outer.callback;
				VplateSettingFaqActivity activity = faqListener.activity;
				// A new layout manager is set on every successful reply, so a repeat call replaces
				// the earlier one.
				activity.binding.secondList.setLayoutManager(new LinearLayoutManager(activity));
				faqListener.activity.binding.secondList.setHasFixedSize(true);
				faqListener.activity.binding.secondList.setAdapter(new FaqListAdapter(res.result));
				// Exactly one of the two views is visible: zero items show secondEmptyView, one or
				// more show the list (0 is View.VISIBLE, 8 is View.GONE).
				faqListener.activity.binding.secondList.setVisibility(res.result.size() > 0 ? 0 : 8);
				faqListener.activity.binding.secondEmptyView.setVisibility(res.result.size() <= 0 ? 0 : 8);
			} else {
				if (res.isAuthError()) {
					outer.refreshThenExecute(outer.activity);
				} else {
					((SettingFaqListener) outer.callback).activity.showError(res.code);
				}
			}
		} else {
			outer.activity.showNetworkErrorCode(response.code());
			((SettingFaqListener) outer.callback).activity.showError("");
		}
	}
}
