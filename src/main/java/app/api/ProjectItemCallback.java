/*
 * Retrofit callback that forwards a project item reply to outer.callback without touching any
 * views. A successful body goes to onSuccess whole; auth errors call outer.refreshThenExecute with
 * the activity; other server errors pass their code to onError. Transport and HTTP failures first
 * show a network error on the activity, then call onError with an empty code.
 */
package app.api;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectItemDataObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the project item reply to outer.callback unchanged, without touching any views.
 */
public class ProjectItemCallback implements Callback<VplateProjectItemDataObject.Response> {
	public final ApiManager.ProjectItemTask outer;

	public ProjectItemCallback(ApiManager.ProjectItemTask outer) {
		this.outer = outer;
	}
	
	@Override
	public void onFailure(Call<VplateProjectItemDataObject.Response> call, Throwable t) {
		t.getMessage();
		outer.activity.showNetworkError();
		outer.callback.onError("");
	}

	@Override
	public void onResponse(Call<VplateProjectItemDataObject.Response> call, Response<VplateProjectItemDataObject.Response> response) {
		if (response.isSuccessful()) {
			VplateProjectItemDataObject.Response res = response.body();
			if (res.isSuccess()) {
				// The whole response object is passed on, not only its result.
				outer.callback.onSuccess(res);
			} else {
				if (res.isAuthError()) {
					outer.refreshThenExecute(outer.activity);
				} else {
					outer.callback.onError(res.code);
				}
			}
		} else {
			outer.activity.showNetworkErrorCode(response.code());
			outer.callback.onError("");
		}
	}
}
