/*
 * Handles the find-email reply. On success it reveals the content layout, writes the found address
 * into the title text and dismisses open dialogs. A refusal passes its code to onFindEmailError,
 * and a transport failure or non-2xx reply shows a network error and passes an empty code.
 */
package app.api;

import android.view.View;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserFindEmailDataObject;

import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindEmailCallback implements Callback<VplateUserFindEmailDataObject.Response> {

    public final BaseActivity presenter;
    public final ApiManager.FindEmailListener view;

    public FindEmailCallback(ApiManager owner, ApiManager.FindEmailListener view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call<VplateUserFindEmailDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        view.onFindEmailError("");
    }

    @Override
    public void onResponse(Call<VplateUserFindEmailDataObject.Response> call, Response<VplateUserFindEmailDataObject.Response> response) {
        if (response.isSuccessful()) {
            VplateUserFindEmailDataObject.Response data = response.body();
            if (data.isSuccess()) {
                // The fully qualified name is needed because this class shares its simple name
                // with the listener class; the view must be that listener type for the cast to
                // succeed.
                app.listener2.FindEmailCallback listener = (app.listener2.FindEmailCallback) view;
                listener.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                listener.activity.binding.titleText.setText(data.userEmail);
                DialogHelper.dismissAll();
            } else {
                view.onFindEmailError(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.code());
            view.onFindEmailError("");
        }
    }
}
