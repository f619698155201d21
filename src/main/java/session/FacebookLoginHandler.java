/*
 * Receives Facebook login results through a CallbackManager registered with the shared
 * LoginManager at construction, and passes the token from a success to the session's login handler
 * together with callback.
 */
package session;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * Facebook sign-in: the login result goes to the login screen's callback with the access token.
 */
public class FacebookLoginHandler implements FacebookCallback<LoginResult> {
    public Activity activity;
    /**
     * Must be set before a result arrives, because cancel and error call it directly.
     */
    public SessionManager.SessionListener callback;
    /**
     * Results arrive only when the screen forwards its activity results to this manager.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookLoginHandler() {
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    @Override
    public void onSuccess(LoginResult result) {
        SessionManager.getInstance().loginHandler.requestToken(result.getAccessToken().getToken(), callback);
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void onError(FacebookException error) {
        callback.onError(error.getMessage());
    }
}
