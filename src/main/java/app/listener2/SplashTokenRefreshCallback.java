package app.listener2;

import com.solsaza.vplate.api.vplate.dataobject.VplateUserTokenDataObject;
import com.solsaza.vplate.app.activity.VplateSplashActivity;

import app.api.ApiManager;

/**
 * A logged-in user's token was refreshed at launch: the splash opens the main screen and closes.
 */
public class SplashTokenRefreshCallback implements ApiManager.TokenRefreshCallback {

    public final VplateSplashActivity activity;

    public SplashTokenRefreshCallback(VplateSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(VplateUserTokenDataObject.Response response) {
        activity.startMainActivity();
        activity.finish();
    }
}
