package app.api;

import android.content.Intent;

import com.solsaza.vplate.api.vplate.dataobject.VplateProjectCreateDataObject;
import com.solsaza.vplate.app.activity.VplateEditorActivity;

import app.listener2.ProjectCreateHandler;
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
		((ProjectCreateHandler) outer.callback).this$0.activity.showError("");
	}

	@Override
	public void onResponse(Call<VplateProjectCreateDataObject.Response> call, Response<VplateProjectCreateDataObject.Response> response) {
		if (response.isSuccessful()) {
			VplateProjectCreateDataObject.Response res = response.body();
			if (res.isSuccess()) {
				ProjectCreateHandler handler = (ProjectCreateHandler) outer.callback;
				Intent intent = new Intent(handler.this$0.activity, VplateEditorActivity.class);
				// The new project id travels under the "ProjectId" key, and the reading side must
				// use the same key.
				intent.putExtra("ProjectId", res.result._id);
				handler.this$0.activity.startActivity(intent);
				// Finishing removes this screen from the back stack, so going back from the editor
				// does not return here.
				handler.this$0.activity.finish();
			} else {
				// Server-reported errors go to the handler's showError, while network and HTTP
				// errors go to the activity's.
				if (res.isAuthError()) {
					outer.refreshThenExecute(outer.activity);
				} else {
					((ProjectCreateHandler) outer.callback).showError(res.code);
				}
			}
		} else {
			outer.activity.showNetworkErrorCode(response.code());
			((ProjectCreateHandler) outer.callback).this$0.activity.showError("");
		}
	}
}
