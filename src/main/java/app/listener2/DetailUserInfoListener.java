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
        // The subscription banner shows only for non-admin users whose subscription value is 0;
        // admins always get the purchase button.
        boolean needsSubscription = !payment.admin && payment.subscription == 0;
        if (needsSubscription) {
            activity.binding.subscribeBanner.setVisibility(View.VISIBLE);
            activity.binding.purchaseButton.setVisibility(View.GONE);
        } else {
            // freeBanner is hidden only in this branch; the subscription branch leaves it as it
            // was.
            activity.binding.freeBanner.setVisibility(View.GONE);
            activity.binding.subscribeBanner.setVisibility(View.GONE);
            activity.binding.purchaseButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message) {
        activity.showToast(message);
    }
}
