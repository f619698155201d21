/*
 * Holds the my-page settings activity as the API callback for user name updates, and overrides no
 * methods itself.
 */
package app.listener2;

import com.solsaza.vplate.app.activity.VplateSettingMyPageActivity;

import app.api.ApiManager;

public class MyPageCallback implements ApiManager.UserNameUpdateCallback {

    public final VplateSettingMyPageActivity activity;

    public MyPageCallback(VplateSettingMyPageActivity a) { activity = a; }

}
