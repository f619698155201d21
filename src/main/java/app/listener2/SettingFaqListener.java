/*
 * Holds the FAQ activity for account results; no callback method is overridden here.
 */
package app.listener2;

import app.api.ApiManager;

import com.solsaza.vplate.app.activity.VplateSettingFaqActivity;

public class SettingFaqListener implements ApiManager.AccountCallback {
    public final VplateSettingFaqActivity activity;

    public SettingFaqListener(VplateSettingFaqActivity activity) {
        this.activity = activity;
    }
}
