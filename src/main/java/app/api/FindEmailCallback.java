package app.api;

import android.view.View;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserFindEmailDataObject;

import app.dialog.DialogHelper;
import app.listener2.BaseActivity;
import app.listener2.FindEmailResultListener;
import kq.b_2;
import kq.d_2;
import kq.x_2;

/**
 * Handles the find-email result. The view must be a FindEmailResultListener, because every path
 * casts it.
 */
public class FindEmailCallback implements d_2<VplateUserFindEmailDataObject.Response> {

    public final BaseActivity presenter;
    public final ApiManager.FindEmailListener view;

    public FindEmailCallback(ApiManager owner, ApiManager.FindEmailListener view, BaseActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<VplateUserFindEmailDataObject.Response> call, Throwable throwable) {
        String.format("%s", throwable.getMessage());
        presenter.showNetworkError();
        ((FindEmailResultListener) view).onFindEmailError("");
    }

    @Override
    public void b(b_2<VplateUserFindEmailDataObject.Response> call, x_2<VplateUserFindEmailDataObject.Response> response) {
        if (response.a()) {
            VplateUserFindEmailDataObject.Response data = response.b;
            if (data.isSuccess()) {
                FindEmailResultListener listener = (FindEmailResultListener) view;
                // The result layout is shown and filled with data.userEmail only on success. Other
                // outcomes go to onFindEmailError, with data.code for a refusal and an empty code
                // otherwise.
                listener.activity.binding.resultLayout.setVisibility(View.VISIBLE);
                listener.activity.binding.emailText.setText(data.userEmail);
                DialogHelper.dismissAll();
            } else {
                ((FindEmailResultListener) view).onFindEmailError(data.code);
            }
        } else {
            presenter.showNetworkErrorCode(response.a.t);
            ((FindEmailResultListener) view).onFindEmailError("");
        }
    }
}
