/*
 * Callback tied to the notice settings screen; it only stores that activity and declares no
 * methods of its own.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateSettingNoticeActivity;

import app.api.ApiManager;

public class NoticeCallback implements ApiManager.PurchaseHistoryCallback {

    public final VplateSettingNoticeActivity activity;

    public NoticeCallback(VplateSettingNoticeActivity activity) {

        this.activity = activity;
    }
}
