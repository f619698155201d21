/*
 * Holds the detail activity for ApiManager's design-detail results and declares no methods of its
 * own.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateDetailActivity;

import app.api.ApiManager;

public class DetailDesignCallback implements ApiManager.DesignDetailCallback {
    public final VplateDetailActivity activity;

    public DetailDesignCallback(VplateDetailActivity activity) {
        this.activity = activity;
    }

}
