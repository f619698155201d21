package app.listener2;

import android.annotation.SuppressLint;
import android.view.View;

import app.api.ApiManager;

import com.solsaza.vplate.api.vplate.dataobject.VplateBaseUserInfoDataObject;
import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoDataObject;
import com.solsaza.vplate.app.activity.VplateDetailActivity;

public class DetailUserInfoListener implements ApiManager.UserInfoCallback {
    public final VplateDetailActivity activity;

    public DetailUserInfoListener(VplateDetailActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(VplateUserInfoDataObject.Response response) {
        VplateBaseUserInfoDataObject.UserPayment payment = response.result.payment;
        // The purchase button shows only for non-admin users whose subscription value is 0;
        // subscribers and admins get the membership button instead.
        boolean needsSubscription = !payment.admin && payment.subscription == 0;
        if (needsSubscription) {
            activity.binding.sceneDuration.setVisibility(View.VISIBLE);
            activity.binding.sceneSubtitle.setVisibility(View.GONE);
        } else {
            // The membership block is hidden only in this branch; the subscription branch leaves it as it
            // was.
            activity.binding.sceneFooter.setVisibility(View.GONE);
            activity.binding.sceneDuration.setVisibility(View.GONE);
            activity.binding.sceneSubtitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message) {
        activity.showToast(message);
    }
}
