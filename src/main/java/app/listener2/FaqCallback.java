/*
 * A PaymentCallback that only keeps a reference to the FAQ settings activity and declares no
 * methods of its own.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;
import app.api.ApiManager;

public class FaqCallback implements ApiManager.PaymentCallback {
    public final VplateSettingFaqActivity activity;

    public FaqCallback(VplateSettingFaqActivity vplateSettingFaqActivity) {
        this.activity = vplateSettingFaqActivity;
    }
}
