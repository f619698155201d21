package app.api;

import android.content.Intent;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectCreateDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens the editor for a newly created project. outer.callback must be a ProjectCreateHandler, or
 * the casts throw.
 */
public class ProjectCreateCallback implements Callback<VplateProjectCreateDataObject.Response> {
	public final ApiManager.ProjectCreateTask outer;

	public ProjectCreateCallback(ApiManager.ProjectCreateTask outer) {
		this.outer = outer;
	}
	
	@Override
	public void onFailure(Call<VplateProjectCreateDataObject.Response> call, Throwable t) {
		t.getMessage();
		outer.activity.showNetworkError();
		outer.activity.showError("");
	}

	@Override
	public void onResponse(Call<VplateProjectCreateDataObject.Response> call, Response<VplateProjectCreateDataObject.Response> response) {
		if (response.isSuccessful()) {
			VplateProjectCreateDataObject.Response res = response.body();
			if (res.isSuccess()) {
				Intent intent = new Intent(outer.activity, VplateEditorActivity.class);
				// The new project id travels under the "ProjectId" key, and the reading side must
				// use the same key.
				intent.putExtra("ProjectId", res.result._id);
				outer.activity.startActivity(intent);
				// Finishing removes this screen from the back stack, so going back from the editor
				// does not return here.
				outer.activity.finish();
			} else {
				// Server-reported errors go to the callback's onError, while network and HTTP
				// errors go to the activity's.
				if (res.isAuthError()) {
					outer.refreshThenExecute(outer.activity);
				} else {
					outer.callback.onError(res.code);
				}
			}
		} else {
			outer.activity.showNetworkErrorCode(response.code());
			outer.activity.showError("");
		}
	}
}
