package session;

import push.PushHost;

/**
 * Gets the device's push token that goes with every login and sign-up request: the token the push
 * host gives this app, which the app's push service also gets (onNewToken).
 */
public class TokenFetcher {
    public interface EmailLoginHandler {
        void loginWithEmail(String fcmToken);

        void onLoginFailed(String message);
    }

    public String fcmToken;

    public String getToken() {
        fcmToken = PushHost.token();
        return fcmToken;
    }

    public void requestLogin(EmailLoginHandler handler) {
        handler.loginWithEmail(getToken());
    }

    /** Hands a sign-in token on to the listener together with the push token. */
    public void requestToken(String idToken, SessionManager.SessionListener listener) {
        listener.onSuccess(idToken, getToken());
    }
}
