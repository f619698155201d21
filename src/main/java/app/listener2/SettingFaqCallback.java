/*
 * Holds the FAQ activity for service guide results; no callback method is overridden here.
 */
package app.listener2;

import app.api.ApiManager;

import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;

public class SettingFaqCallback implements ApiManager.ServiceGuideCallback {

    public final VplateSettingFaqActivity activity;

    public SettingFaqCallback(VplateSettingFaqActivity activity) {
        this.activity = activity;
    }
}
