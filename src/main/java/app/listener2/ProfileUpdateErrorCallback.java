/*
 * Reports a failed push-setting update by showing the server message as a toast on the settings
 * fragment's activity. A successful response is ignored.
 */
package app.listener2;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserInfoUpdatePushDataObject;

import app.api.ApiManager;

public class ProfileUpdateErrorCallback implements ApiManager.UserPushUpdateCallback {
    public ProfileUpdateErrorCallback(SettingFragment s) { host = s; }
    @Override public void onSuccess(VplateUserInfoUpdatePushDataObject.Response response) { }
    @Override public void onError(String message) {
        host.activity.showToast(message);
    }
    public final SettingFragment host;
}
