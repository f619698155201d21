/*
 * Callback tied to the my-page settings screen; it only stores that activity and declares no
 * methods of its own.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

import app.api.ApiManager;

public class MyPageLogoutCallback implements ApiManager.ReservedCallbackD {

    public final VplateSettingMyPageActivity activity;

    public MyPageLogoutCallback(VplateSettingMyPageActivity activity) {

        this.activity = activity;
    }
}
